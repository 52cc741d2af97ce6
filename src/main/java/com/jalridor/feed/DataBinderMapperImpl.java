/*
 * Turns a layout resource id into a binding object. The static table maps each of this module's
 * layout ids to a local index from 1 to 5. getDataBinder checks the view's root tag against that
 * layout's "layout/<name>_0" string, then builds the matching binding class. A return of null
 * means the id is not in the table, and collectDependencies names the three mappers that can
 * answer for other layouts.
 */
package com.jalridor.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the feed module's data-binding layouts (the earn screen and its rows, the earnings
 * dashboard, incentive cards and the feed detail) and lists the other mappers for layouts it does
 * not hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each index is used by one case label in getDataBinder. Adding a layout needs a new distinct
   * index, a put in the static block and a matching case.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 1;

  private static final int LAYOUT_FRAGMENTEARN = 2;

  private static final int LAYOUT_FRAGMENTFEEDDETAIL = 3;

  private static final int LAYOUT_ITEMEARNBUTTON = 4;

  private static final int LAYOUT_ITEMINCENTIVECARD = 5;

  /**
   * Local indices start at 1, because SparseIntArray.get returns 0 for an id that is not this
   * module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // The keys are R.layout ids. SparseIntArray.put replaces an existing key, so putting the same
    // layout twice keeps only the last index.
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    layoutIds.put(R.layout.fragment_feed_detail, LAYOUT_FRAGMENTFEEDDETAIL);
    layoutIds.put(R.layout.item_earn_button, LAYOUT_ITEMEARNBUTTON);
    layoutIds.put(R.layout.item_incentive_card, LAYOUT_ITEMINCENTIVECARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new instance of each mapper is created on every call. The capacity of 3 matches the three
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not in the table gives 0 and skips to the null return, so another mapper can
    // answer for it. For example, R.layout.fragment_earn gives 2, which selects the
    // LAYOUT_FRAGMENTEARN case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view of a known layout fails here with a RuntimeException, before any case is
      // tried.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDASHBOARD: {
          // Only the exact "_0" tag is accepted. Any other tag for a known layout throws an
          // IllegalArgumentException that quotes the received tag, and each case below follows the
          // same rule.
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new ui.binding2.EarningsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEARN: {
          if ("layout/fragment_earn_0".equals(tag)) {
            return new ui.binding2.EarnScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFEEDDETAIL: {
          if ("layout/fragment_feed_detail_0".equals(tag)) {
            return new app.binding2.FeedDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEARNBUTTON: {
          if ("layout/item_earn_button_0".equals(tag)) {
            return new ui.binding2.InstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_earn_button is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINCENTIVECARD: {
          if ("layout/item_incentive_card_0".equals(tag)) {
            return new app.binding2.IncentiveCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_incentive_card is invalid. Received: " + tag);
        }
      }
    }
    // Only ids outside the table reach this line. The table holds just the indices 1 to 5, and
    // every case either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // None of this module's layouts is a merge layout, so a view array is never bound here; an
    // untagged first view of a known layout still throws.
    if (views.length == 0) {
      // An empty array returns here, before views[0] is read.
      return null;
    }
    if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
