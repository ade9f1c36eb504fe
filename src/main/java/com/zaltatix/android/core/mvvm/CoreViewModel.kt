package com.zaltatix.android.core.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ActivityRoute
import app.base.FragmentLifecycleCallbacks
import app.view.BaseView

/**
 * The base view model: it follows its screen's lifecycle and stands as that screen's BaseView,
 * posting toasts, loading, refresh tokens, finishing and navigation as events that the screen
 * (CoreActivity or BaseMvvmFragment) carries out.
 */
open class CoreViewModel : ViewModel(), FragmentLifecycleCallbacks, BaseView {
    private val toast = MutableLiveData<String>()
    private val loading = MutableLiveData<Pair<Boolean, String>>()
    private val refreshToken = MutableLiveData<String>()
    private val finish = MutableLiveData<Boolean>()
    private val intent = MutableLiveData<ActivityRoute>()
    private var cleared = false

    fun toastEvent(): MutableLiveData<String> = toast

    fun loadingEvent(): MutableLiveData<Pair<Boolean, String>> = loading

    fun refreshTokenEvent(): MutableLiveData<String> = refreshToken

    fun finishEvent(): MutableLiveData<Boolean> = finish

    fun intentEvent(): MutableLiveData<ActivityRoute> = intent

    override fun showLoading(msg: String?) {
        loading.value = Pair(true, msg ?: "")
    }

    override fun hideLoading() {
        loading.value = Pair(false, "")
    }

    override fun showMessage(msg: String?) {
        toast.value = msg
    }

    override fun showNetworkError() {
        toast.value = "网络异常，请重试"
    }

    override fun isViewFinishing(): Boolean = cleared

    override fun isDestroyed(): Boolean = cleared

    override fun onCleared() {
        cleared = true
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event?) {}
}
