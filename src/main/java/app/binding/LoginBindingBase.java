/*
 * Holds the view fields and the LoginVM slot that LoginBinding fills and reads. The subclass
 * constructor passes the mapped views up and implements setViewModel, which stores the model here
 * and marks it dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.activity.LoginVM;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final Button loginButton;
    public final LinearLayout rootLayout;
    public final EditText phoneInput;
    public final TextView agreementText;
    public final ConstraintLayout containerLayout;
    /**
     * Null until the subclass setViewModel stores one; the phone watcher and executeBindings() both check for
     * null.
     */
    public LoginVM mViewModel;

    /**
     * _localFieldCount is the number of observed slots the base ViewDataBinding reserves;
     * LoginBinding passes 2.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, LinearLayout rootLayout, EditText phoneInput, View lineClear, View linePhone, TextView tvAgreement, TextView tvErrorHint, TextView tvHint, ConstraintLayout containerLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.agreementText = tvAgreement;
        this.containerLayout = containerLayout;
    }

    /**
     * LoginBinding's implementation stores the model in mViewModel, sets dirty bit 4 and requests
     * a rebind.
     */
    public abstract void setViewModel(LoginVM viewModel);

}
