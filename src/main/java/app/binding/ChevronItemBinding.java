/*
 * Binds one profile row, pushing an icon drawable and a title string into an ImageView and a
 * TextView. setIcon and setTitle store the value and mark it as a bit in dirtyFlags. t() replaces
 * the flags with the full-rebind bit 4. l() takes and clears the flags under the lock, then writes
 * only the views whose bits are set. D() always returns false, so no observed field ever marks
 * this row dirty.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

public final class ChevronItemBinding extends ProfileItemBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    // Slot 3 is one of the 4 binding slots requested in the constructor: 0 is the root, 1 the
    // icon, 2 the title and 3 the chevron image.
    viewsWithIds.put(R.id.imageView_chevron_orders, 3);
  }

  public ChevronItemBinding(androidx.databinding.f_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 4, null, viewsWithIds));
  }

  private ChevronItemBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
    ImageView imageChevron = (ImageView) bindings[3];
    this.imageIcon.setTag((Object) null);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
    this.textTitle.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    t();
  }

  @Override
  public final void setIcon(Drawable drawable) {
    this.icon = drawable;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    f(3);
    M();
  }

  @Override
  public final void setTitle(String str) {
    this.title = str;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    f(5);
    M();
  }

  @Override
  public final void l() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String str = this.title;
    Drawable drawable = this.icon;
    // Mask 5 is bit 1 (setTitle) or bit 4 (t()), and mask 6 below is bit 2 (setIcon) or bit 4. A
    // full rebind therefore writes both views: flags 4 gives 5&4=4 and 6&4=4.
    long titleChanged = 5 & dirtyFlags;

    if ((dirtyFlags & 6) != 0) {
      this.imageIcon.setImageDrawable(drawable);
    }
    if (titleChanged != 0) {
      o3.g_2.b(this.textTitle, str);
    }
  }

  @Override
  public final boolean q() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized (this) {
      // This assigns rather than ORs, so pending title and icon bits are replaced by bit 4 alone,
      // which l() treats as covering both views.
      this.dirtyFlags = 4;
    }
    M();
  }

  @Override
  public final boolean D(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
