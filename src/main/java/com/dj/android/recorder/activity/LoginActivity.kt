/*
 * Shows the login layout. When its view model reports a sent code, it adds the verification-code
 * page, reached through the router path "/app/LoginCodeFrag", over the content and onto the back
 * stack.
 */
package com.dj.android.recorder.activity

import androidx.fragment.app.Fragment
import app.binding.LoginBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dj.android.recorder.R
import com.zaltatix.android.core.mvvm.CoreActivity

/**
 * 登录页（启动页）：验证码发送成功后打开验证码页
 */
class LoginActivity : CoreActivity<LoginVM, LoginBinding>() {

    override fun getLayoutId() = R.layout.activity_login

    override fun observeData() {
        viewModel.countdownText.observe(this) {
            // The tag lookup stops a repeated CODE_SENT value, such as one delivered again to a
            // new observer, from adding a second code page.
            if (it == LoginVM.CODE_SENT && supportFragmentManager.findFragmentByTag(CODE_PAGE) == null) {
                val page = ARouter.getInstance().build("/app/LoginCodeFrag").navigation() as Fragment
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, page, CODE_PAGE)
                    .addToBackStack(CODE_PAGE)
                    .commit()
            }
        }
    }

    companion object {
        const val CODE_PAGE = "code"
    }
}
