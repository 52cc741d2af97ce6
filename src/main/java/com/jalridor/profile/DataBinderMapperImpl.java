/*
 * Maps seven profile, account and city-selection layout resource ids to their binding classes, and
 * lists the mappers this module relies on, including the orders module's mapper. profileLayoutIds
 * is filled once in the static block and read by both getDataBinder overloads. The single-view
 * overload turns a known id plus an exactly matching root tag into a new binding, and throws when
 * the tag is missing or different. Ids outside the table give null, as does the array overload for
 * any input that does not throw.
 */
package com.jalridor.profile;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChevronItemBinding;
import app.binding.CitySelectionFormBinding;
import app.binding.EditLeaderProfileBinding;
import app.binding.LeaderProfileHeaderBinding;
import app.binding.ProfileScreenContentBinding;
import app.binding.SalesHistoryItemBinding;
import app.binding.OrderStatusBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 to 7 so that 0, the SparseIntArray default for an absent key, marks a
   * layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_CITYSELECTIONFRAGMENT = 3;

  private static final int LAYOUT_ITEMAGGREGATEDSALEHISTORY = 4;

  private static final int LAYOUT_ITEMPROFILEBUTTON = 5;

  private static final int LAYOUT_ITEMPROFILEHEADER = 6;

  private static final int LAYOUT_PROFILEFRAGMENT = 7;

  // Maps layout resource ids to this module's local layout indices.
  public static final SparseIntArray profileLayoutIds = new SparseIntArray(7);

  static {
    // Every entry needs a case with the same index in the switch below; an entry without one falls
    // through to the null return.
    profileLayoutIds.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    profileLayoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    profileLayoutIds.put(R.layout.city_selection_fragment, LAYOUT_CITYSELECTIONFRAGMENT);
    profileLayoutIds.put(R.layout.item_aggregated_sale_history, LAYOUT_ITEMAGGREGATEDSALEHISTORY);
    profileLayoutIds.put(R.layout.item_profile_button, LAYOUT_ITEMPROFILEBUTTON);
    profileLayoutIds.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    profileLayoutIds.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Five mappers are added, matching the capacity; the orders mapper here is the one whose own
    // list pulls in the catalog module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.address.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    result.add(new com.jalridor.orders.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.profile_fragment yields 7 and leads to ProfileScreenContentBinding,
    // while an unlisted id yields 0 and skips straight to null.
    int localizedLayoutId = profileLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Because the tag is read before the switch, any listed layout with an untagged root fails
      // with RuntimeException before the specific tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            // The delete-account layout maps to OrderStatusBinding; the binding names do not
            // follow the layout names, so the pairs must be kept together.
            return new OrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_delete_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          // Only the exact string matches; a tag like "layout/activity_edit_profile_1" or a
          // non-String tag fails equals and reaches the throw.
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditLeaderProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_edit_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_CITYSELECTIONFRAGMENT: {
          if ("layout/city_selection_fragment_0".equals(tag)) {
            return new CitySelectionFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for city_selection_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAGGREGATEDSALEHISTORY: {
          if ("layout/item_aggregated_sale_history_0".equals(tag)) {
            return new SalesHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_aggregated_sale_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROFILEBUTTON: {
          if ("layout/item_profile_button_0".equals(tag)) {
            // item_profile_button is bound by ChevronItemBinding and item_aggregated_sale_history
            // by SalesHistoryItemBinding, two more pairs where the class and layout names differ.
            return new ChevronItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_profile_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROFILEHEADER: {
          if ("layout/item_profile_header_0".equals(tag)) {
            return new LeaderProfileHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_profile_header is invalid. Received: ", tag));
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileScreenContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for profile_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in profileLayoutIds, since every listed index has a case
    // that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null without touching views[0].
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = profileLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with no multi-view case, even a tagged first view
      // still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
