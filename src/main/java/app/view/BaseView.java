package app.view;

/**
 * What a screen shows for a request: loading, messages and errors. Errors show as messages unless
 * a screen says otherwise.
 */
public interface BaseView {
    void showLoading(String msg);

    void hideLoading();

    void showMessage(String msg);

    void showNetworkError();

    boolean isViewFinishing();

    boolean isDestroyed();

    default void showError(String msg) {
        showMessage(msg);
    }
}
