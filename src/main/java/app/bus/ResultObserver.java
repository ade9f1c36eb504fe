/*
 * Base RxJava 2 observer that ties a BaseView's loading indicator and error display to a stream
 * and hands each value to the abstract onResult. onStart shows loading, and onNext and onError
 * hide it before delivering. Each callback skips its view work and delivery once the view is null
 * or destroyed, unless alwaysDeliver is set. Errors pick a message by connectivity first and
 * exception type second, then handleError toasts when offline and logs the error.
 */
package app.bus;

import com.zaltatix.android.core.core.CoreApplication;

import app.log.Logger;
import app.log.NetworkUtils;
import app.net.ApiException;
import app.toast.ToastUtil;
import app.view.BaseView;

import ui.toast.DisplayUtils;

public abstract class ResultObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
    public boolean alwaysDeliver;
    /**
     * Set by onNext so that onComplete delivers null only for a stream that emitted nothing.
     */
    public boolean valueCame;
    public String loadingMessage;
    public boolean showLoading;
    public BaseView view;

    public abstract void onResult(T t);

    /**
     * Shows loading with the default message and drops results once the view is gone.
     */
    public ResultObserver(BaseView view) {
        this(view, "加载中", true, false);
    }

    public ResultObserver(BaseView view, String loadingMessage, boolean showLoading, boolean alwaysDeliver) {
        this.view = view;
        this.loadingMessage = loadingMessage;
        this.showLoading = showLoading;
        this.alwaysDeliver = alwaysDeliver;
    }

    /**
     * Builds a view-less observer that shows no loading and delivers every result.
     */
    public ResultObserver(boolean alwaysDeliver) {
        this(null, "", false, true);
    }

    /**
     * True for a null view as well as a destroyed one, so callers can skip view calls either way.
     */
    public boolean isViewUnavailable() {
        return this.view == null || this.view.isDestroyed();
    }

    /**
     * Only an offline device gets the toast; the message is logged in every case.
     */
    public void handleError(Throwable e) {
        if (!NetworkUtils.isConnected(CoreApplication.getAppContext())) {
            ToastUtil.getInstance().show("操作失败，请重新操作或检查网络");
        }
        Logger.INSTANCE.logMessage("okhttp:" + e.getMessage());
    }

    @Override
    public void onStart() {
        if (!isViewUnavailable() || this.alwaysDeliver) {
            if (this.showLoading) {
                this.view.showLoading(this.loadingMessage);
            }
        }
    }

    @Override
    public void onNext(T value) {
        this.valueCame = true;
        if (!isViewUnavailable() || this.alwaysDeliver) {
            if (this.showLoading) {
                this.view.hideLoading();
            }
            onResult(value);
        }
    }

    @Override
    public void onComplete() {
        if (!isViewUnavailable() && this.showLoading) {
            this.view.hideLoading();
        }
        // A stream that completes with no value hands onResult null, so onResult must accept null;
        // like a value, it is skipped once the view is gone unless alwaysDeliver is set.
        if (!this.valueCame && (!isViewUnavailable() || this.alwaysDeliver)) {
            onResult(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isViewUnavailable() || this.alwaysDeliver) {
            if (this.showLoading) {
                this.view.hideLoading();
            }
            // Connectivity is checked before the exception type, so an ApiException raised while
            // offline still shows the network error rather than its own message.
            if (!NetworkUtils.isConnected(DisplayUtils.getAppContext())) {
                if (this.view != null) {
                    this.view.showNetworkError();
                }
            } else if (e instanceof ApiException) {
                if (this.view != null) {
                    this.view.showError(e.getMessage());
                }
            } else if (this.view != null) {
                this.view.showError("服务器繁忙，请稍后再试");
            }
            handleError(e);
        }
    }
}
