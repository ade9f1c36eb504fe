/*
 * Binds one list row to a RecorderDTO. The row shows the formatted start time, the mobile and the
 * duration in whole seconds, and a click on the row root hands the current recorder to the
 * ItemListener. setRecorder marks bit 1 and requests a rebind, and setListener stores the listener
 * for onClick to read at click time. executeBindings() rebuilds the three texts when bit 1 or 4 is
 * set, and attaches the click listener only in the bit-4 pass that invalidateAll starts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.BR;
import com.dj.android.recorder.base.data.RecorderDTO;

import callback.OnClickListener;
import util.TimeFormatter;
import app.view2.ItemListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class RecorderItemBinding extends RecorderItemBindingBase implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 is the recorder, 2 is the listener, 4 is the first full bind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RecorderItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id-only views, mapBindings finds all four views through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecorderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the recorder is a plain object, so onFieldChange returns false and
        // updates come only through setRecorder. Slot 2 is the duration view, 1 the mobile view
        // and 3 the date view.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        this.durationView.setTag(null);
        this.mobileView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed in, but onClick ignores it. Assigned before invalidateAll, so the
        // field is set when the bit-4 pass in executeBindings() attaches it.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item goes to setRecorder and BR.listener to setListener; any other id returns false.
        // A value of the wrong type throws ClassCastException.
        boolean viewModelCondition = true;
        if(BR.item == variableId) {
            this.setRecorder((RecorderDTO)variable);
        } else if(BR.listener == variableId) {
            this.setListener((ItemListener)variable);
        } else {
            viewModelCondition = false;
        }

        return viewModelCondition;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns, replacing pending bits; 4 is in both masks used by executeBindings(), so the first pass
            // sets the text and the click listener.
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
        return false;
    }

    public void setRecorder(RecorderDTO Recorder) {
        this.recorder = Recorder;
        synchronized(this) {
            // Bit 1 is inside mask 5, so the three texts are rebuilt on the next pass, but the
            // click listener is not attached again.
            this.mDirtyFlags |= 1L;
        }

        // The variable id is BR.item, even though the setter and field are named for the recorder.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(ItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Bit 2 is in no mask in executeBindings(); the listener is read only when a click happens.
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String recorderGetMobile = null;
        RecorderDTO recorder = this.recorder;
        String recorderDurationText = null;
        String recorderStartTimeText = null;
        // Mask 5 is bits 1 and 4. With no recorder, the start time stays 0 and the mobile and
        // duration stay null.
        if((5L & dirtyFlags) != 0L) {
            Long recorderGetDuration = null;
            long recorderGetStartTime = 0L;
            if(recorder != null) {
                recorderGetStartTime = recorder.getStartTime();
                recorderGetMobile = recorder.getMobile();
                recorderGetDuration = recorder.getDuration();
            }

            String recorderGetStartTimeJavaLangString = TimeFormatter.format(recorderGetStartTime);
            // safeUnbox turns a null duration into 0, so the row then shows 0 seconds.
            long recorderDurationMillis = ViewDataBinding.safeUnbox(recorderGetDuration);
            recorderStartTimeText = "时间：" + recorderGetStartTimeJavaLangString;
            // The time and duration texts are fixed labels joined with their values, and the
            // duration also gets a trailing unit label. Integer division drops the remainder:
            // 61500 ms gives 61 and 999 ms gives 0.
            String recorderDurationSeconds = "时长：" + recorderDurationMillis / 1000L;
            recorderDurationText = recorderDurationSeconds + "秒";
        }

        if((5L & dirtyFlags) != 0L) {
            // durationView gets the duration text and mobileView gets the mobile.
            TextViewBindingAdapter.setText(this.durationView, recorderDurationText);
            TextViewBindingAdapter.setText(this.mobileView, recorderGetMobile);
            TextViewBindingAdapter.setText(this.dateView, recorderStartTimeText);
        }

        if((4L & dirtyFlags) != 0L) {
            // The listener object is the same one every time; it is set again only when
            // invalidateAll runs.
            this.rootLayout.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, View view) {
        RecorderDTO recorder = this.recorder;
        ItemListener listener1 = this.listener;
        if(listener1 != null) {
            listener1.onItemClick(recorder);
        }

    }
}
