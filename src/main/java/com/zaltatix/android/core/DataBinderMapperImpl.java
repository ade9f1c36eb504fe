/*
 * Maps layout ids and binding tags to generated data-binding classes for this module. Every table
 * here is empty, so the module resolves no layouts itself and leaves those lookups to the three
 * dependency mappers that collectDependencies returns.
 */
package com.zaltatix.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class PropertyIdMap {
    public static final HashMap<String, Integer> propertyIds = new HashMap<String, Integer>(0);
  }

  public static class PropertyNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);
    static {
      names.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive entry would mean the root view must carry a tag. tagRequiredIds is empty, so get
    // returns its default of 0, the check never fires, and the result is null.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArray, int layoutId) {
    // A null or empty array returns null before viewArray[0] is read.
    if(viewArray == null || viewArray.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (viewArray[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PropertyIdMap.propertyIds.get(tag);
    // An unknown tag maps to 0, the same value a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // Only id 0 is registered, so any other id yields null from SparseArray.get.
      return PropertyNames.names.get(localId);
  }
}
