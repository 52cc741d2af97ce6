/*
 * Binds the fragment_support layout to FragmentSupportBinding and lists the base adapters,
 * components and core mappers as dependencies. supportLayoutIds holds that one layout at index 1,
 * which sits above 0 because 0 is what SparseIntArray.get returns for an absent id.
 */
package com.jalridor.support;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import supportbinding.FragmentSupportBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSUPPORT = 1;

  // Maps layout resource ids to this module's local layout indices.
  public static final SparseIntArray supportLayoutIds = new SparseIntArray(1);

  static {
    supportLayoutIds.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = supportLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any listed layout requires a tag on its root view; an untagged root throws
      // RuntimeException before the tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUPPORT: {
          // The tag must equal this exact string; any other value, including a non-String object,
          // reaches the IllegalArgumentException below.
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_support is invalid. Received: ", tag));
        }
      }
    }
    // Null here means layoutId is not the support layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With an empty array the method returns null at once; otherwise it only checks the tag of
    // views[0] and still returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = supportLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
