/*
 * Binds a verification-code layout to the same LoginVM type the login screen uses. The phone
 * LiveData fills phoneText, the countdown LiveData fills sendText, and sendText and clearCodeView
 * get the send-code and clear-code click consumers. Edits to phoneText flow back into the phone
 * LiveData through phoneWatcher. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind, and executeBindings() takes and clears the bits under the lock, then updates
 * only the views whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dj.android.recorder.BR;
import com.dj.android.recorder.R;
import com.dj.android.recorder.activity.LoginVM;
import com.jyn.vcview.VerificationCodeView;

import androidx.lifecycle.MutableLiveData;
import app.view2.ViewClickConsumer;
import app.view2.ViewClicks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class VerifyCodeBinding extends VerifyCodeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ImageView clearCodeView;
    /**
     * Bits: 1 is countdown data, 2 is phone data, 4 is the view model, 8 is the first full bind.
     * The -1 start is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Writes the text of phoneText into the view model's phone. Skipped when the view model or
     * its phone is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneTextString = TextViewBindingAdapter.getTextString(VerifyCodeBinding.this.phoneText);
            LoginVM viewModel = VerifyCodeBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if(viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null;
                if(viewModelPhoneJavaLangObjectNull) {
                    // This change reaches onPhoneChanged, and the next pass writes the same text
                    // back. TextViewBindingAdapter.setText skips text that is already shown, so
                    // the watcher does not fire in a loop.
                    viewModelPhone.setValue(phoneTextString);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 4 to 8. Slots 0 to 3 (root layout, clearCodeView, phoneText,
        // sendText) come from binding tags, giving 9 slots.
        sViewsWithIds.put(R.id.code_logo, 4);
        sViewsWithIds.put(R.id.code_hint_nickname, 5);
        sViewsWithIds.put(R.id.code_hint_phone, 6);
        sViewsWithIds.put(R.id.code_view, 7);
        sViewsWithIds.put(R.id.code_verify_btn, 8);
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, for countdown and phone. Each cast throws ClassCastException if the
        // layout puts another view type at that slot.
        super(bindingComponent, root, 2, (Button)bindings[8], (VerificationCodeView)bindings[7], (View)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6]);
        // The binding tags were only needed by mapBindings; clearing them leaves each view's tag
        // free.
        this.phoneText.setTag(null);
        this.sendText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.clearCodeView = (ImageView)bindings[1];
        this.clearCodeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a value that is not a LoginVM
        // throws ClassCastException.
        boolean handled = false;
        boolean viewModelCondition = BR.viewModel == variableId;
        if(viewModelCondition) {
            this.setViewModel((LoginVM)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 12, 13 and 14, so a new view model refreshes every binding in executeBindings().
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns, not ORs: pending bits are replaced by 8, which every mask in executeBindings() contains.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // Slot 0 is the countdown data and slot 1 the phone data, matching the first argument
            // to updateLiveDataRegistration in executeBindings().
            return this.onCountdownChanged((MutableLiveData)object, fieldId);
        case 1:
            return this.onPhoneChanged((MutableLiveData)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * A LiveData value change arrives with fieldId 0 and marks bit 1. Returning true makes the
     * base class schedule a rebind; other ids are ignored.
     */
    public final boolean onCountdownChanged(MutableLiveData<String> changedObserver, int fieldId) {
        boolean handled;
        if(fieldId != 0) {
            handled = false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            handled = true;
        }

        return handled;
    }

    /**
     * Same rule for the phone LiveData, which marks bit 2.
     */
    public final boolean onPhoneChanged(MutableLiveData<String> changedObserver, int fieldId) {
        boolean handled;
        if(fieldId != 0) {
            handled = false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            handled = true;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen in one lock, so a change arriving during the update
            // sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginVM viewModel = this.mViewModel;
        String viewModelGetCountdownTextMCountdownText = null;
        String viewModelGetPhoneMPhone = null;
        ViewClickConsumer viewModelClearCodeClick = null;
        ViewClickConsumer viewModelSendCodeClick = null;
        // Example: only the countdown changed, so dirtyFlags is 1. Mask 13 matches, so
        // getCountdownText is read again and sendText rewritten. Masks 14 and 12 miss, so
        // phoneText and the click consumers are left as they are.
        if((15L & dirtyFlags) != 0L) {
            if((13L & dirtyFlags) != 0L) {
                LiveData viewModelGetCountdownTextM = null;
                if(viewModel != null) {
                    viewModelGetCountdownTextM = viewModel.getCountdownText();
                }

                // Moves the observer to the current countdown LiveData, or drops it when there is
                // none.
                this.updateLiveDataRegistration(0, viewModelGetCountdownTextM);
                if(viewModelGetCountdownTextM != null) {
                    viewModelGetCountdownTextMCountdownText = (String)viewModelGetCountdownTextM.getValue();
                }
            }

            if((14L & dirtyFlags) != 0L) {
                LiveData viewModelGetPhoneM = null;
                if(viewModel != null) {
                    viewModelGetPhoneM = viewModel.getPhone();
                }

                this.updateLiveDataRegistration(1, viewModelGetPhoneM);
                if(viewModelGetPhoneM != null) {
                    viewModelGetPhoneMPhone = (String)viewModelGetPhoneM.getValue();
                }
            }

            // With no view model both consumers stay null and are still passed to
            // setThrottleClickListener below when bit 4 or 8 is set.
            if((12L & dirtyFlags) != 0L && viewModel != null) {
                viewModelClearCodeClick = viewModel.getClearCodeClick();
                viewModelSendCodeClick = viewModel.getSendCodeClick();
            }
        }

        if((14L & dirtyFlags) != 0L) {
            // phoneText receives the phone value.
            TextViewBindingAdapter.setText(this.phoneText, viewModelGetPhoneMPhone);
        }

        if((8L & dirtyFlags) != 0L) {
            // Bit 8 comes only from invalidateAll, so the watcher is attached once.
            TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, null, this.phoneWatcher);
        }

        if((12L & dirtyFlags) != 0L) {
            // sendText receives both the send-code consumer here and the countdown text below,
            // under different masks.
            ViewClicks.setThrottleClickListener(this.sendText, viewModelSendCodeClick);
            ViewClicks.setThrottleClickListener(this.clearCodeView, viewModelClearCodeClick);
        }

        if((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.sendText, viewModelGetCountdownTextMCountdownText);
        }

    }
}
