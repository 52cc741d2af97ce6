/*
 * Binds the single activity_search layout to SearchBindingImpl and lists the mappers it depends
 * on, one of them from the insetter library. The static block puts that one layout at index 1. The
 * single-view getDataBinder builds the binding only for a root tagged exactly
 * "layout/activity_search_0", throws on a missing or different tag, and returns null for every
 * other layout id.
 */
package com.jalridor.search;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  // Maps layout resource ids to this module's local layout indices.
  public static final SparseIntArray searchLayoutIds = new SparseIntArray(1);

  static {
    searchLayoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The dbx mapper from dev.chrisbanes.insetter is the only dependency here that comes from
    // neither androidx nor this app's com.jalridor packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unlisted id, which fails the > 0 test and leads straight
    // to null.
    int localizedLayoutId = searchLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_search is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array overload only enforces the tag rule on views[0] and otherwise returns null,
    // including for an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = searchLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
