/*
 * Maps the two catalog layouts, activity_product_detail and item_product_prices, to
 * ProductDetailBindingImpl and EarningsBindingImpl. It looks up the layout id in a static
 * SparseIntArray, checks the root view's tag and constructs the binding. Unknown layouts return
 * null, and the same three dependency mappers are listed as in the card module.
 */
package com.jalridor.catalog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import ui.bindings.ProductDetailBindingImpl;
import ui.bindings.EarningsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starting at 1 keeps 0 free, since that is the SparseIntArray result for layouts outside this
   * module.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 1;

  private static final int LAYOUT_ITEMPRODUCTPRICES = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static  {
    layoutIds.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutIds.put(R.layout.item_product_prices, LAYOUT_ITEMPRODUCTPRICES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_product_prices gives 2, and only the tag
    // "layout/item_product_prices_0" produces an EarningsBindingImpl. Any other non-null tag
    // throws IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPRICES: {
          if ("layout/item_product_prices_0".equals(tag)) {
            return new EarningsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_prices is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null. Otherwise only views[0]'s tag is checked for a known layout,
    // and the result is still null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
