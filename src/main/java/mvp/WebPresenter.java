package mvp;

import app.view.BaseView;

/**
 * A screen's presenter: it holds the screen's view and follows its resume, pause and destroy.
 */
public class WebPresenter<V extends BaseView> {
    public V view;

    public WebPresenter(V view) {
        this.view = view;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        view = null;
    }
}
