/*
 * Holds the code view, the phone and send text views and the LoginVM that VerifyCodeBinding reads.
 * The subclass constructor passes the mapped views up and implements setViewModel, which writes
 * mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.activity.LoginVM;
import com.jyn.vcview.VerificationCodeView;

public abstract class VerifyCodeBindingBase extends ViewDataBinding {
    public final VerificationCodeView codeView;
    public final TextView phoneText;
    public final TextView sendText;
    public LoginVM mViewModel;

    /**
     * _localFieldCount reserves observed slots in the base ViewDataBinding; VerifyCodeBinding
     * passes 2.
     */
    public VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btVerify, VerificationCodeView codeView, View imgLogo, TextView phoneText, TextView sendText, TextView tvHintNickName, TextView tvHintPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.phoneText = phoneText;
        this.sendText = sendText;
    }

    public abstract void setViewModel(LoginVM viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public LoginVM getViewModel() {
        return this.mViewModel;
    }

}
