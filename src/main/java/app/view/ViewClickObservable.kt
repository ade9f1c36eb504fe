package app.view

import io.reactivex.Observable
import io.reactivex.Observer
import android.view.View
import app.util.MainThreadChecker
import io.reactivex.android.MainThreadDisposable

/**
 * 说明: ViewClickObservable 将 View 的点击事件转化为 Observable。
 * 观察者可以通过订阅这个 Observable 来监听 View 的点击事件。
 */
class ViewClickObservable(private val view: View) : Observable<Unit>() {


    override fun subscribeActual(observer: Observer<in Unit>) {
        // 调用 checkMainThread 进行主线程检查
        if (!MainThreadChecker.checkMainThread(observer)) {
            // The observer has already received onError here, so no listener is registered.
            return
        }

        val listener = ClickListener(this.view, observer)
        // The observer receives the disposable before the listener is installed, so it can dispose
        // before any click.
        observer.onSubscribe(listener)
        this.view.setOnClickListener(listener)
    }

    class ClickListener(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {
        // 取消订阅时移除点击监听
        override fun onDispose() {
            this.view.setOnClickListener(null)
        }

        /**
         * 当 View 被点击时调用此方法
         * 说明: 如果当前订阅未被 disposed (取消订阅)，则通过 onNext 将点击事件通知观察者
         */
        override fun onClick(view: View?) {
            // A click arriving after disposal but before the listener is removed is dropped.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
