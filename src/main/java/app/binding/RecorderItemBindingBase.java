/*
 * Holds the three row TextViews and the listener and recorder variables that RecorderItemBinding
 * writes in its setters and reads in executeBindings() and onClick. Only setListener is declared
 * here; setRecorder exists on the subclass alone.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.base.data.RecorderDTO;

import app.view2.ItemListener;

public abstract class RecorderItemBindingBase extends ViewDataBinding {
    public final TextView durationView;
    public final TextView mobileView;
    public final TextView dateView;
    public ItemListener listener;
    /**
     * Null until setRecorder runs; executeBindings() then shows empty-recorder defaults.
     */
    public RecorderDTO recorder;

    public RecorderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView durationView, TextView mobileView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationView = durationView;
        this.mobileView = mobileView;
        this.dateView = dateView;
    }

    public abstract void setListener(ItemListener listener);
}
