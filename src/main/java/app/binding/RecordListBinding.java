/*
 * Binds a RecyclerView to a RecordListVM. The view model's observable records list and item
 * binding are handed to BindingRecyclerViewAdapters, and the list is observed so that its changes
 * mark the binding dirty. setViewModel and onRecordsChanged set bits in mDirtyFlags and request a
 * rebind. executeBindings() takes the bits under the lock, moves the list observer to the current
 * list and sets the adapter again whenever any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.android.recorder.BR;
import com.dj.android.recorder.R;
import com.dj.android.recorder.base.data.RecorderDTO;
import com.dj.android.recorder.useless.RecordListVM;
import com.zaltatix.android.core.widget.HeaderView;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingComponent;

public class RecordListBinding extends RecordListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recordList;
    /**
     * Bits: 1 is the records list, 2 is the view model, 4 is the first full bind set by
     * invalidateAll. Starts at -1 until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is mapped by id into slot 2, while the tagged root layout and RecyclerView
        // take slots 0 and 1, for 3 slots in all.
        sViewsWithIds.put(R.id.core_headerview, 2);
    }

    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the records list.
        super(bindingComponent, root, 1, (HeaderView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recordList = (RecyclerView)bindings[1];
        this.recordList.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        boolean viewModelCondition = BR.viewModel == variableId;
        if(viewModelCondition) {
            // A value that is not a RecordListVM throws ClassCastException; ids other than
            // BR.viewModel return false.
            this.setViewModel((RecordListVM)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(RecordListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is inside mask 7, so a new view model re-reads the list and item binding and
            // resets the adapter.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4, replacing any pending bits. Since every bit falls in mask 7, the first
            // pass does the full bind.
            this.mDirtyFlags = 4L;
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
            // Slot 0 matches the first argument to updateRegistration in executeBindings(), the records list.
            return this.onRecordsChanged((ObservableList)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * An ObservableList change arrives with fieldId 0. That marks bit 1, and returning true makes
     * the base class schedule a rebind; other ids are ignored.
     */
    public final boolean onRecordsChanged(ObservableList<RecorderDTO> changedObserver, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen in one lock, so a list change during the update sets
            // fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableList viewModelGetRecordsMRecords = null;
        ItemBinding viewModelItemBinding = null;
        RecordListVM viewModel = this.mViewModel;
        // Example: only the list changed, so dirtyFlags is 1. That falls in 7, so getRecords and
        // getItemBinding are read again and the adapter call below repeats. With no view model
        // both stay null.
        if((7L & dirtyFlags) != 0L) {
            if(viewModel != null) {
                viewModelGetRecordsMRecords = viewModel.getRecords();
                viewModelItemBinding = viewModel.getItemBinding();
            }

            // Moves the list observer to the current list, or drops it when the list is null.
            this.updateRegistration(0, viewModelGetRecordsMRecords);
        }

        if((7L & dirtyFlags) != 0L) {
            // The same mask as above. The list and item binding are passed in each pass, and the
            // four trailing nulls leave the optional setAdapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recordList, viewModelItemBinding, viewModelGetRecordsMRecords, null, null, null, null);
        }

    }
}
