/*
 * Binds a login layout to a LoginVM. The view model's phone LiveData fills phoneInput, its
 * btnEnabled LiveData drives clearPhoneView's visibility, and its three click consumers go to the
 * login button, the agreement text and the clear icon. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings() later takes and clears those bits under
 * the lock and refreshes only the views whose masks match. Typing in phoneInput flows back through
 * phoneWatcher into the phone LiveData, whose change sets bit 2 and writes the same text again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dj.android.recorder.BR;
import com.dj.android.recorder.R;
import com.dj.android.recorder.activity.LoginVM;

import androidx.lifecycle.MutableLiveData;
import app.view2.ViewClickConsumer;
import app.view2.ViewClicks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class LoginBinding extends LoginBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 5 to 11 of the array built by
     * mapBindings. Slots 0 to 4 are found through the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView clearPhoneView;
    public final LinearLayout formLayout;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 8. Bits: 1 is btnEnabled
     * data, 2 is phone data, 4 is the view model, 8 is the first full bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Carries edits from phoneInput back into the view model: the text is read as a String and set
     * on getPhone(). With no view model, or a null phone LiveData, the edit is dropped.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputString = TextViewBindingAdapter.getTextString(LoginBinding.this.phoneInput);
            LoginVM viewModel = LoginBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if(viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null;
                if(viewModelPhoneJavaLangObjectNull) {
                    // This change reaches onPhoneChanged, so the next executeBindings() writes the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which stops the watcher from firing again in a loop.
                    viewModelPhone.setValue(phoneInputString);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_container, 5);
        sViewsWithIds.put(R.id.login_line_clear, 6);
        sViewsWithIds.put(R.id.login_error_hint, 7);
        sViewsWithIds.put(R.id.login_hint, 8);
        sViewsWithIds.put(R.id.login_line_phone, 9);
        sViewsWithIds.put(android.R.id.shareText, 10);
        sViewsWithIds.put(R.id.login_root, 11);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-slot array. Tagged views land at their tag index
        // (0 formLayout, 1 phoneInput, 2 clearPhoneView, 3 loginButton, 4 agreementText), and
        // id-only views land at the index given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, for the btnEnabled and phone LiveData. Each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 2, (Button)bindings[3], (LinearLayout)bindings[11], (EditText)bindings[1], (View)bindings[6], (View)bindings[9], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (ConstraintLayout)bindings[5], (TextView)bindings[10]);
        // The binding tags were only needed by mapBindings; clearing them leaves each view's tag
        // free.
        this.loginButton.setTag(null);
        this.phoneInput.setTag(null);
        this.agreementText.setTag(null);
        this.formLayout = (LinearLayout)bindings[0];
        this.formLayout.setTag(null);
        this.clearPhoneView = (ImageView)bindings[2];
        this.clearPhoneView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings() touches all
        // of them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that the
        // variable is not part of this layout. A value that is not a LoginVM throws
        // ClassCastException.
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
            // Bit 4 is in masks 12, 13 and 14, so a new view model makes executeBindings() re-read every value
            // and listener.
            this.mDirtyFlags |= 4L;
        }

        // Reports the change to callbacks registered on this binding as an Observable.
        this.notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings() rather than running it now, so several changes
        // made before the next frame share one pass.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8. Every mask in executeBindings()
            // contains 8.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // The slot numbers match the first argument to updateLiveDataRegistration in executeBindings(): 0 for the btnEnabled data, 1
            // for the phone data.
            return this.onLoadingChanged((MutableLiveData)object, fieldId);
        case 1:
            return this.onPhoneChanged((MutableLiveData)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * fieldId 0 is BR._all, the id a LiveData value change arrives with. Other ids return false,
     * and false tells the base class not to schedule a rebind.
     */
    public final boolean onLoadingChanged(MutableLiveData<Boolean> changedObserver, int fieldId) {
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
     * Same rule as onLoadingChanged, but the phone LiveData marks bit 2.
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
            // Reading and resetting the flags in one lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginVM viewModel = this.mViewModel;
        String viewModelGetPhoneMPhone = null;
        boolean viewModelBtnEnabled = false;
        ViewClickConsumer viewModelSendCodeClick = null;
        ViewClickConsumer viewModelAgreementClick = null;
        ViewClickConsumer viewModelClearPhoneClick = null;
        // 15 is the union of all four bits. Example: only btnEnabled changed, so dirtyFlags is 1.
        // Mask 13 matches, while 14 and 12 do not, so only the visibility is refreshed and the
        // phone text and click listeners stay as they are.
        if((15L & dirtyFlags) != 0L) {
            if((dirtyFlags & 13L) != 0L) {
                LiveData viewModelBtnEnabledData = null;
                if(viewModel != null) {
                    viewModelBtnEnabledData = viewModel.getBtnEnabled();
                }

                // Registering again on each matching pass moves the observer from an old LiveData
                // to the current one after a view model change; passing null just drops the old
                // observer.
                this.updateLiveDataRegistration(0, viewModelBtnEnabledData);
                Boolean viewModelBtnEnabledValue = null;
                if(viewModelBtnEnabledData != null) {
                    viewModelBtnEnabledValue = (Boolean)viewModelBtnEnabledData.getValue();
                }

                // safeUnbox turns a null or unset value into false.
                viewModelBtnEnabled = ViewDataBinding.safeUnbox(viewModelBtnEnabledValue);
            }

            if((dirtyFlags & 14L) != 0L) {
                LiveData viewModelGetPhoneM = null;
                if(viewModel != null) {
                    viewModelGetPhoneM = viewModel.getPhone();
                }

                this.updateLiveDataRegistration(1, viewModelGetPhoneM);
                if(viewModelGetPhoneM != null) {
                    viewModelGetPhoneMPhone = (String)viewModelGetPhoneM.getValue();
                }
            }

            // With no view model the three consumers stay null, and they are still handed to
            // setThrottleClickListener below whenever bit 4 or 8 is set.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelSendCodeClick = viewModel.getSendCodeClick();
                viewModelAgreementClick = viewModel.getAgreementClick();
                viewModelClearPhoneClick = viewModel.getClearPhoneClick();
            }
        }

        if((dirtyFlags & 12L) != 0L) {
            ViewClicks.setThrottleClickListener(this.loginButton, viewModelSendCodeClick);
            ViewClicks.setThrottleClickListener(this.agreementText, viewModelAgreementClick);
            ViewClicks.setThrottleClickListener(this.clearPhoneView, viewModelClearPhoneClick);
        }

        if((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelGetPhoneMPhone);
        }

        if((dirtyFlags & 8L) != 0L) {
            // Only bit 8 reaches this, and only invalidateAll sets it. So the watcher is attached
            // once, not on every phone change.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
        }

        if((dirtyFlags & 13L) != 0L) {
            // clearPhoneView visibility follows btnEnabled.
            ViewClicks.setViewVisible(this.clearPhoneView, viewModelBtnEnabled);
        }

    }
}
