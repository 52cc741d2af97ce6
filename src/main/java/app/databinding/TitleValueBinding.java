/*
 * Holds references to a title-and-value row inside a ConstraintLayout, with the form recorded in
 * variant. BasketBindingImpl builds variant 0. bind() builds variant 1 from textView_title and
 * textView_value. The constructor taking an ImageView as the value builds variant 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

public final class TitleValueBinding implements r4.a_2 {
  public final int variant;
      public final ConstraintLayout root;
      public final TextView titleView;
      /**
       * Typed as View so it can hold either the TextView or the ImageView form.
       */
      public final View valueView;


  public TitleValueBinding(
ConstraintLayout root ,
          TextView titleView,
          TextView valueView,
          int variant
) {this.variant = variant;
this.root = root;
      this.titleView = titleView;
      this.valueView = valueView;
    }

  public static TitleValueBinding bind(View view) {
    int id;
    // The labelled block exits early with the id of the first child not found. The throw below
    // then names that id, for example textView_title when the title is absent.
    missingId: {
        int viewId = R.id.textView_title;
      
        TextView titleView = (TextView) g_2.z(view,viewId);
      if (titleView == null) {
        id = viewId;
        break missingId;
      }viewId = R.id.textView_value;
      final TextView valueView = (TextView) g_2.z(view,viewId);
      if (valueView == null) {
        id = viewId;
        break missingId;
      }
      return new TitleValueBinding((ConstraintLayout) view,titleView,valueView,1);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public TitleValueBinding(
ConstraintLayout root ,
          ImageView valueView,
          TextView titleView
) {this.variant = 2;
this.root = root;
      this.valueView = valueView;
      this.titleView = titleView;
    }

}
