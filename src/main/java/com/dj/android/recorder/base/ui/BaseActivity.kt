/*
 * Extends the core MVVM activity so that each finish event, after the parent's own handling, also
 * passes this activity to ActivityUtils.finishActivity.
 */
package com.dj.android.recorder.base.ui

import androidx.databinding.ViewDataBinding
import app.config.ActivityUtils
import com.zaltatix.android.core.mvvm.CoreActivity
import com.zaltatix.android.core.mvvm.CoreViewModel

abstract class BaseActivity<VM : CoreViewModel, VB : ViewDataBinding> : CoreActivity<VM, VB>() {

    override fun onFinishEvent() {
        super.onFinishEvent()

        ActivityUtils.finishActivity(this)
    }

}
