package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.useless.RecordListVM;
import com.zaltatix.android.core.widget.HeaderView;

/**
 * mViewModel is written by RecordListBinding.setViewModel and read in its executeBindings(). It stays null until
 * then.
 */
public abstract class RecordListBindingBase extends ViewDataBinding {
    public final HeaderView headerView;
    public RecordListVM mViewModel;

    public RecordListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, HeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
    }

    public abstract void setViewModel(RecordListVM viewModel);
}
