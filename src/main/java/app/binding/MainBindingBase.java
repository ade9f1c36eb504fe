/*
 * Base for MainBinding: it keeps the HeaderView found by mapBindings and declares setViewModel for
 * a MainVM, while the subclass supplies the view mapping and the binding cycle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.activity.MainVM;
import com.zaltatix.android.core.widget.HeaderView;

public abstract class MainBindingBase extends ViewDataBinding {
    public final HeaderView headerView;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, HeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
    }

    public abstract void setViewModel(MainVM viewModel);
}
