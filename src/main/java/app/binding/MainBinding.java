/*
 * Binding for a layout with a root ConstraintLayout and a HeaderView but no bound expressions. It
 * accepts a MainVM variable and runs the usual dirty-flag cycle, but executeBindings() updates no
 * view. invalidateAll in the constructor sets the only bit used, the first pass clears it, and
 * nothing else here sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.BR;
import com.dj.android.recorder.R;
import com.dj.android.recorder.activity.MainVM;
import com.zaltatix.android.core.widget.HeaderView;
import androidx.databinding.DataBindingComponent;

public class MainBinding extends MainBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Only bit 2 is ever used, set by invalidateAll; executeBindings() just clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header view goes to slot 1 and the tagged root layout to slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.core_headerview, 1);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: nothing is registered for observation, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (HeaderView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        boolean viewModelCondition = BR.viewModel == variableId;
        if(viewModelCondition) {
            this.setViewModel((MainVM)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(MainVM ViewModel) {
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 2, so hasPendingBindings() reports true until the first
            // executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }

        // Schedules executeBindings() instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags makes hasPendingBindings() report no pending work.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
