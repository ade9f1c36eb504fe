package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.android.recorder.base.data.RecorderDTO;
import com.dj.android.recorder.useless.RecordListVM;
import com.zaltatix.android.core.widget.HeaderView;

public class RecordListBinding extends RecordListBindingBase {
    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recordList;
    /**
     * Bits: 1 is the records list, 2 is the view model, 4 is the first full bind set by
     * markAllDirty. Starts at -1 until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 2 is the bindings index cast to HeaderView in the constructor.
        sViewsWithIds.put(2131296403, 2);
    }

    public RecordListBinding(i0.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecordListBinding(i0.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (HeaderView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recordList = (RecyclerView)bindings[1];
        this.recordList.setTag(null);
        G(root);
        this.markAllDirty();
    }

    @Override
    public boolean H(int variableId, Object variable) {
        boolean handled = false;
        // Only id 3 is handled; other ids return false.
        boolean viewModelCondition = 3 == variableId;
        if(viewModelCondition) {
            this.setViewModel((RecordListVM)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(RecordListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.C();
    }

    public void markAllDirty() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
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
        switch(localFieldId) {
        case 0:
            // Slot 0 matches the first argument to K in l(), the records list.
            return this.onRecordsChanged((i0.j_2)object, fieldId);
        default:
            return false;
        }
    }

    public final boolean onRecordsChanged(i0.j_2<RecorderDTO> changedObserver, int fieldId) {
        boolean handled;
        // Only fieldId 0 sets bit 1; other ids are reported unhandled.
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
    public void l() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        i0.j_2 viewModelGetRecordsMRecords = null;
        h8.e_2 viewModelItemBinding = null;
        RecordListVM viewModel = this.mViewModel;
        // 7 covers all three bits, so any change re-reads both values. With a null view model,
        // records and item binding are both passed as null.
        if((7L & dirtyFlags) != 0L) {
            if(viewModel != null) {
                viewModelGetRecordsMRecords = viewModel.getRecords();
                viewModelItemBinding = viewModel.getItemBinding();
            }

            this.K(0, viewModelGetRecordsMRecords);
        }

        if((7L & dirtyFlags) != 0L) {
            // Runs under the same mask as the read above, so the list and item binding always go
            // to recordList as a pair.
            h8.d_2.a(this.recordList, viewModelItemBinding, viewModelGetRecordsMRecords, null, null, null, null);
        }

    }
}
