/*
 * Keeps Rx subscriptions on the main thread. On any other thread, the observer first gets an empty
 * disposable and then an IllegalStateException naming the current thread, and the caller gets
 * false.
 */
package app.util

import io.reactivex.Observer
import android.os.Looper
import io.reactivex.disposables.Disposables

object MainThreadChecker {

    /**
     * 检查当前线程是否为主线程，如果不是则发出错误通知。
     * @param observer 观察者，用于接收错误通知。
     * @return 如果是主线程返回true，否则返回false。
     */
    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            false
        } else {
            true
        }
    }
}
