/*
 * Maps the app's layouts to their binding constructors through three static tables that the static
 * initializer fills once. getDataBinder finds the factory by layout id and checks the root view's
 * tag before constructing. getLayoutId maps a tag back to a layout id. BR ids become names by
 * index, and collectDependencies passes the core library's mapper on.
 */
package com.dj.android.recorder;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.LoginBinding;
import app.binding.MainBinding;
import app.binding.RecordListBinding;
import app.binding.RecorderItemBinding;
import app.binding.VerifyCodeBinding;
import databinding.BaseCameraLayoutBinding;

/**
 * Maps each of the app's data-binding layouts to its binding class. A layout's root carries the
 * tag "layout/<name>_0", which names the layout the binding was made for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    static final Map<String, Integer> layoutIds = new HashMap<>();
    static final SparseArray<String> tags = new SparseArray<>();
    static final SparseArray<Factory> factories = new SparseArray<>();
    /**
     * The index equals the BR id: brNames[3] is "viewModel", matching BR.viewModel = 3, so this
     * order must follow BR.
     */
    static final String[] brNames = {"_all", "item", "listener", "viewModel"};

    static {
        add("activity_login", R.layout.activity_login, LoginBinding::new);
        add("fragment_login_code", R.layout.fragment_login_code, VerifyCodeBinding::new);
        add("activity_main", R.layout.activity_main, MainBinding::new);
        add("activity_record_list", R.layout.activity_record_list, RecordListBinding::new);
        add("item_recorder", R.layout.item_recorder, RecorderItemBinding::new);
        // This layout id comes from the base module's R, not the app's.
        add("base_camera_layout", com.dj.android.recorder.base.R.layout.base_camera_layout, BaseCameraLayoutBinding::new);
    }

    /**
     * Fills all three tables for one layout; for example, "item_recorder" gives the tag
     * "layout/item_recorder_0", which is mapped both to and from the layout id.
     */
    static void add(String name, int layoutId, Factory factory) {
        String tag = "layout/" + name + "_0";
        layoutIds.put(tag, layoutId);
        tags.put(layoutId, tag);
        factories.put(layoutId, factory);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = factories.get(layoutId);
        // A layout id that was never registered returns null, so this mapper leaves that layout
        // unclaimed.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A tag from another layout, such as "layout/activity_main_0" passed with activity_login's
        // id, throws instead of building the wrong binding class.
        if (!tags.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: none of the registered layouts is bound here from an array of roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : layoutIds.get(tag);
        // A null or unknown tag gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Out-of-range ids, negative ones included, give null.
        return localId >= 0 && localId < brNames.length ? brNames[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.zaltatix.android.core.DataBinderMapperImpl());
        return result;
    }
}
