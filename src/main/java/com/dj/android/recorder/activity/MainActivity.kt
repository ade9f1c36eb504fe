/*
 * Shows the main layout with MainVM, and adds nothing beyond choosing that layout.
 */
package com.dj.android.recorder.activity

import app.binding.MainBinding
import com.dj.android.recorder.R
import com.zaltatix.android.core.mvvm.CoreActivity

/**
 * 主页：登录成功后进入
 */
class MainActivity : CoreActivity<MainVM, MainBinding>() {
    override fun getLayoutId() = R.layout.activity_main
}
