/*
 * Resolves a layout resource id to the binding class for one of nine restock and order-product
 * layouts, and lists the mappers of the modules this one builds on. The static block fills
 * orderLayoutIds once with resource id to local index pairs. getDataBinder then looks the id up,
 * checks the root view's tag and constructs the matching binding. A layout id that is not in the
 * table yields null rather than an error, while a known layout with a missing or wrong tag throws.
 * The array overload never builds a binding and only enforces the tag rule.
 */
package com.jalridor.orders;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restock.databinding.ProductsLabelBindingImpl;
import app.restock.databinding.RestockBindingImpl;
import app.restock.databinding.RestockCommentBindingImpl;
import app.restock.databinding.RestockConfirmationBindingImpl;
import app.restock.databinding.RestockItemBindingImpl;
import app.restock.databinding.RestockPhotoSelectionBindingImpl;
import app.restock.databinding.RestockProblemSelectionBindingImpl;
import app.restock.databinding.RestockProductSelectionBindingImpl;
import app.restock.databinding.RestockUnitSelectionBindingImpl;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYRESTOCK = 1;

  private static final int LAYOUT_FRAGMENTRESTOCKCOMMENT = 2;

  private static final int LAYOUT_FRAGMENTRESTOCKCONFIRMATION = 3;

  private static final int LAYOUT_FRAGMENTRESTOCKPHOTOSELECTION = 4;

  private static final int LAYOUT_FRAGMENTRESTOCKPROBLEMSELECTION = 5;

  private static final int LAYOUT_FRAGMENTRESTOCKPRODUCTSELECTION = 6;

  private static final int LAYOUT_FRAGMENTRESTOCKUNITSELECTION = 7;

  private static final int LAYOUT_ITEMORDERPRODUCTS = 8;

  private static final int LAYOUT_ITEMORDERPRODUCTSLABEL = 9;

  // Maps layout resource ids to this module's local layout indices.
  public static final SparseIntArray orderLayoutIds = new SparseIntArray(9);

  static {
    // Each pair must match a case in the single-view getDataBinder; a layout added here without a
    // case makes the switch fall through to the null return.
    orderLayoutIds.put(R.layout.activity_restock, LAYOUT_ACTIVITYRESTOCK);
    orderLayoutIds.put(R.layout.fragment_restock_comment, LAYOUT_FRAGMENTRESTOCKCOMMENT);
    orderLayoutIds.put(R.layout.fragment_restock_confirmation, LAYOUT_FRAGMENTRESTOCKCONFIRMATION);
    orderLayoutIds.put(R.layout.fragment_restock_photo_selection, LAYOUT_FRAGMENTRESTOCKPHOTOSELECTION);
    orderLayoutIds.put(R.layout.fragment_restock_problem_selection, LAYOUT_FRAGMENTRESTOCKPROBLEMSELECTION);
    orderLayoutIds.put(R.layout.fragment_restock_product_selection, LAYOUT_FRAGMENTRESTOCKPRODUCTSELECTION);
    orderLayoutIds.put(R.layout.fragment_restock_unit_selection, LAYOUT_FRAGMENTRESTOCKUNITSELECTION);
    orderLayoutIds.put(R.layout.item_order_products, LAYOUT_ITEMORDERPRODUCTS);
    orderLayoutIds.put(R.layout.item_order_products_label, LAYOUT_ITEMORDERPRODUCTSLABEL);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the mappers added below, and each call builds new mapper instances
    // rather than reusing any.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.catalog.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_restock maps to 1, while any id not put in the static block
    // maps to the default 0.
    int localizedLayoutId = orderLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of other modules' layouts are
      // never checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRESTOCK: {
          // The tag must equal this exact string, so a view tagged "layout/activity_restock_1" or
          // carrying a non-String tag fails the test and reaches the throw below.
          if ("layout/activity_restock_0".equals(tag)) {
            return new RestockBindingImpl(bindingComponent, view);
          }
          // A known layout with a mismatched tag throws instead of returning null, so callers
          // never get null for a layout listed in orderLayoutIds.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_restock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKCOMMENT: {
          if ("layout/fragment_restock_comment_0".equals(tag)) {
            return new RestockCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKCONFIRMATION: {
          if ("layout/fragment_restock_confirmation_0".equals(tag)) {
            return new RestockConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_confirmation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKPHOTOSELECTION: {
          if ("layout/fragment_restock_photo_selection_0".equals(tag)) {
            return new RestockPhotoSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_photo_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKPROBLEMSELECTION: {
          if ("layout/fragment_restock_problem_selection_0".equals(tag)) {
            return new RestockProblemSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_problem_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKPRODUCTSELECTION: {
          if ("layout/fragment_restock_product_selection_0".equals(tag)) {
            return new RestockProductSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_product_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOCKUNITSELECTION: {
          if ("layout/fragment_restock_unit_selection_0".equals(tag)) {
            return new RestockUnitSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_restock_unit_selection is invalid. Received: ", tag));
        }
        // item_order_products is served by RestockItemBindingImpl and item_order_products_label by
        // ProductsLabelBindingImpl; the class names do not follow the layout names, so check these
        // cases before renaming either side.
        case  LAYOUT_ITEMORDERPRODUCTS: {
          if ("layout/item_order_products_0".equals(tag)) {
            return new RestockItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_order_products is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMORDERPRODUCTSLABEL: {
          if ("layout/item_order_products_label_0".equals(tag)) {
            return new ProductsLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_order_products_label is invalid. Received: ", tag));
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is only read when at least
    // one view is present.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = orderLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here has a multi-view case, so even a
      // tagged view ends at the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
