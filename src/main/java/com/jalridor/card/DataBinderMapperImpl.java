/*
 * Maps the layout resource ids of ten fragment layouts to their binding classes, so a layout
 * inflated with data binding gets the matching ViewDataBinding. A static SparseIntArray turns each
 * R.layout id into a small local constant. getDataBinder switches on that constant, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the binding. A
 * layout that is not in the table yields null. collectDependencies names three other mappers for
 * the data binding library to consult as well.
 */
package com.jalridor.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BirthdayBindingImpl;
import app.binding3.CardBindingImpl;
import app.binding3.ChildrenBindingImpl;
import app.binding3.ChildrenImageBindingImpl;
import app.binding3.GenderBindingImpl;
import app.binding3.LocationDetailsBindingImpl;
import app.binding3.NameBinding2;
import app.binding3.PhotoUploadBindingImpl;
import app.binding3.UploadAnimationBinding;
import app.binding3.WorkBindingImpl;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTBIRTHDAY = 1;

  private static final int LAYOUT_FRAGMENTCARD = 2;

  private static final int LAYOUT_FRAGMENTCHILDREN = 3;

  private static final int LAYOUT_FRAGMENTEXPLANATION = 4;

  private static final int LAYOUT_FRAGMENTGENDER = 5;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 6;

  private static final int LAYOUT_FRAGMENTNAME = 7;

  private static final int LAYOUT_FRAGMENTPHOTOUPLOAD = 8;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 9;

  private static final int LAYOUT_FRAGMENTWORK = 10;

  /**
   * The static block below fills this once with ten entries, matching the initial capacity. Every
   * value put here needs its own case in the switch in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static  {
    layoutIds.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    layoutIds.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    layoutIds.put(R.layout.fragment_children, LAYOUT_FRAGMENTCHILDREN);
    layoutIds.put(R.layout.fragment_explanation, LAYOUT_FRAGMENTEXPLANATION);
    layoutIds.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    layoutIds.put(R.layout.fragment_location_details, LAYOUT_FRAGMENTLOCATIONDETAILS);
    layoutIds.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    layoutIds.put(R.layout.fragment_photo_upload, LAYOUT_FRAGMENTPHOTOUPLOAD);
    layoutIds.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    layoutIds.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalridor.components.DataBinderMapperImpl());
    result.add(new com.jalridor.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0, so the whole block is skipped and the method returns null
    // instead of throwing. Example: R.layout.fragment_gender gives 5, so the view's tag must equal
    // "layout/fragment_gender_0", and a GenderBindingImpl is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the binding, so an untagged view is rejected before the switch. It gets a
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match. It then reaches the exception, which reports the tag that was received.
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new BirthdayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new CardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDREN: {
          if ("layout/fragment_children_0".equals(tag)) {
            return new ChildrenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLANATION: {
          if ("layout/fragment_explanation_0".equals(tag)) {
            // Here the layout name and the binding class name differ, as they do for
            // fragment_thank_you below. This case alone sets the pairing.
            return new ChildrenImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new GenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONDETAILS: {
          if ("layout/fragment_location_details_0".equals(tag)) {
            return new LocationDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAME: {
          if ("layout/fragment_name_0".equals(tag)) {
            return new NameBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOUPLOAD: {
          if ("layout/fragment_photo_upload_0".equals(tag)) {
            return new PhotoUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if ("layout/fragment_thank_you_0".equals(tag)) {
            return new UploadAnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new WorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the table is read, so views[0] below is never out of
    // range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws. No
    // layout here is built from a view array, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
