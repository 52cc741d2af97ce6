/*
 * Declares a profile row's title, icon and two views. ChevronItemBinding implements the setters,
 * which store the value and mark it dirty so that its l() writes it into imageIcon or textTitle.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {

  public String title;

  public Drawable icon;

  public final ImageView imageIcon;

  public final TextView textTitle;

  public ProfileItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
    super(obj, view, 0);
    this.imageIcon = imageView;
    this.textTitle = textView;
  }

  public abstract void setIcon(Drawable drawable);

  public abstract void setTitle(String str);
}
