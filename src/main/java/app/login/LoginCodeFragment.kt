/*
 * Runs the verification-code step of login. A completed code goes to the ViewModel's login, and a
 * countdown times the resend label. The ViewModel's countdownText LiveData is both the output and
 * the trigger: the Handler-posted runnable writes a label to it each second, and the observer
 * reacts to the exact start and end strings.
 */
package app.login

import android.os.Handler
import android.view.View
import app.base.BaseMvvmFragment
import app.binding.VerifyCodeBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.dj.android.recorder.R
import com.dj.android.recorder.activity.LoginVM
import com.jyn.vcview.VerificationCodeView
import androidx.lifecycle.Observer
import ui.toast.DisplayUtils

@Route(path = "/app/LoginCodeFrag")
class LoginCodeFragment : BaseMvvmFragment<LoginVM, VerifyCodeBindingBase>() {

    /**
     * 倒计时相关变量
     */
    private var countdown = 0
    /**
     * A no-argument Handler posts to the Looper of the thread that built the fragment. That thread
     * is normally the main thread, which the LiveData setValue calls need.
     */
    private val handler = Handler()  // 用于倒计时
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()


    override val layoutId: Int
        get() = R.layout.fragment_login_code

    override fun initView() {
        with(binding) {
            // Puts the ViewModel on the binding, so layout expressions and the listener below
            // reach it as binding.viewModel.
            this.viewModel = this@LoginCodeFragment.viewModel
            sendText.text = "59s后重新发送"
            codeView.setOnCodeFinishListener(object: VerificationCodeView.OnCodeFinishListener {
                override fun onComplete(view: View?, content: String?) {
                    binding.viewModel?.login(content!!)
                }

                override fun onTextChange(view: View?, content: String?) {

                }
            })
        }
    }


    /**
     * 监听ViewModel里面的值
     */
    override fun observeData() {
        // Only two exact strings act here. The start text restarts the ticker and locks sendText,
        // and "重新发送" unlocks it. Tick values such as "58s后重新发送" fall through unchanged.
        this.viewModel.countdownText.observe(this, Observer<String> {
            if (it == "59s后重新发送"){
                startCountdown()
                updateButtonState(true)
            }else if (it == "重新发送"){
                updateButtonState(false)
            }
        })

        this.viewModel.code.observe(this, Observer<String> {
            if (it.isNullOrEmpty()) {
                binding.codeView.setEmpty()
            }
        })
    }


    /**
     * 倒计时任务，每秒执行一次
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // Reposting first keeps the tick going every second; only removeCallbacks in
            // startCountdown or onDestroy stops it.
            handler.postDelayed(this, 1000)  // 每秒刷新一次
            // Starting from 59, ticks write "59s…" down to "1s…". After that countdown stays at 0,
            // so every later tick writes "重新发送" again.
            if (countdown > 0) {
                this@LoginCodeFragment.viewModel.countdownText.setValue("${countdown}s后重新发送")
                countdown--
            }else if (countdown == 0) {
                this@LoginCodeFragment.viewModel.countdownText.setValue("重新发送")
            }
        }
    }

    /**
     * Removing the pending tick before posting keeps at most one tick chain queued at a time.
     */
    private fun startCountdown() {
        countdown = 59
        handler.removeCallbacks(countdownRunnable)  // 移除任何之前的任务
        handler.postDelayed(countdownRunnable, 0)  // 延迟 0 后立即开始倒计时
    }


    /**
     * 根据是否正在倒计时更新按钮状态
     */
    private fun updateButtonState(isCounting: Boolean) {
        if (isCounting) {
            with(binding) {
                sendText.isClickable = false
                sendText.setTextColor(DisplayUtils.getColor(R.color.white7))
            }
        } else {
            with(binding) {
                sendText.setTextColor(DisplayUtils.getColor(R.color.emerald))
                sendText.isClickable = true
            }
        }
    }

    /**
     * Without this, the self-reposting tick would keep writing to the ViewModel after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除倒计时任务
        handler.removeCallbacks(countdownRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 清除视图缓存
     */
    override fun clearViewCache() {
        // Only this fragment's viewCache is cleared here; this override does not touch the base class one.
        viewCache.clear()
    }
}
