package mvp;

import app.view.BaseView;

/**
 * The photo viewer as a view of its presenter.
 */
public interface PhotoView extends BaseView {
}
