package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.activity.MainVM;
import com.zaltatix.android.core.widget.HeaderView;

public class MainBinding extends MainBindingBase {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Only bit 2 is ever used, set by markAllDirty; l() just clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296403, 1);
    }

    public MainBinding(i0.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MainBinding(i0.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeaderView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.G(root);
        this.markAllDirty();
    }

    @Override
    public boolean H(int variableId, Object variable) {
        boolean handled = false;
        boolean viewModelCondition = 3 == variableId;
        // Id 3 still reports handled, although setViewModel keeps nothing.
        if(viewModelCondition) {
            this.setViewModel((MainVM)variable);
            handled = true;
        }

        return handled;
    }

    /**
     * Stores nothing and marks nothing dirty, so a view model set here never reaches any view.
     */
    @Override
    public void setViewModel(MainVM ViewModel) {
    }

    public void markAllDirty() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.C();
    }

    @Override
    public boolean u() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        // No observed fields (local field count 0), so every change is reported unhandled.
        return false;
    }

    @Override
    public void l() {
        // Nothing is bound; clearing the flags makes u() report no pending work.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
