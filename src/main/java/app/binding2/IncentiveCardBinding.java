/*
 * Binds a fixed incentive card style onto CardBaseBinding's views. It observes no data, so each
 * bind paints the same content: an aquamarine accent bar, null for the subtitle, amount and date,
 * and the clock drawable with spacing_small_800 padding on the details view. The constructor
 * starts the first bind through invalidateAll. Flags live in mDirtyFlags under the object lock and
 * are cleared at the start of executeBindings.
 */
package app.binding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

public final class IncentiveCardBinding extends CardBaseBinding {
  /**
   * Only the details view lacks a binding tag, so its id maps to slot 5 of the six-slot array.
   */
  public static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    sparseIds.put(R.id.textView_details, 5);
  }

  // 0x2 is set by invalidateAll and triggers a full rebind
  public long mDirtyFlags = -1L;

  private final TextView detailsView;

  public IncentiveCardBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // The six slots hold 0 card, 1 amount, 2 subtitle, 3 accent bar, 4 date and 5 details,
    // matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIds));
  }

  private IncentiveCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, ((android.view.View)bindings[3])
        , ((com.google.android.material.card.MaterialCardView)bindings[0])
        , ((android.widget.TextView)bindings[2])
        , ((android.widget.TextView)bindings[1])
        , ((android.widget.TextView)bindings[4])
        );
    // Kept in a private field because CardBaseBinding has none for it; unlike the five tagged
    // views, its tag is not cleared.
    this.detailsView = (TextView) bindings[5];
    this.accentBar.setTag(null);
    this.cardView.setTag(null);
    this.subtitleView.setTag(null);
    this.amountView.setTag(null);
    this.dateView.setTag(null);
    // Registers this binding on the root under R.id.dataBinding; invalidateAll then schedules the
    // first bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * No observable is registered, so a field change never triggers a rebind here.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int defaultPadding = 0;
    int accentBarColor;
    Drawable textViewDetailsDrawableLeftViewBindingAdapterGetDrawableTextViewDetailsContextRDrawableIc_incentive_clock;
    float textViewDetailsRPreferenceSpacing_8xx;

    // Any pending bit in 0x3 reads all three resources fresh. With none set, the else branch
    // leaves zero values and the writes below are skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
      }
      // read @color/aquamarine
      accentBarColor = ViewDataBinding.getColorFromResource(this.accentBar, R.color.aquamarine);
      // read @drawable/ic_incentive_clock
      textViewDetailsDrawableLeftViewBindingAdapterGetDrawableTextViewDetailsContextRDrawableIc_incentive_clock = com.bumptech.glide.e.P0(this.detailsView.getContext(), R.drawable.ic_incentive_clock);
      // read @dimen/spacing_small_800
      textViewDetailsRPreferenceSpacing_8xx = this.detailsView.getResources().getDimension(R.dimen.spacing_small_800);
    } else {
      textViewDetailsDrawableLeftViewBindingAdapterGetDrawableTextViewDetailsContextRDrawableIc_incentive_clock = null;
      accentBarColor = 0;
      textViewDetailsRPreferenceSpacing_8xx = 0.0F;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.accentBar.setBackground(new ColorDrawable(accentBarColor));
      o3.g_2.b(this.subtitleView, null);
      o3.g_2.b(this.amountView, null);
      o3.g_2.b(this.dateView, null);
      Float padding = textViewDetailsRPreferenceSpacing_8xx;
      // Truncates the float toward zero, so 8.75 px becomes 8 px of padding.
      this.detailsView.setCompoundDrawablePadding(padding != null ? (int) padding.floatValue() : defaultPadding);
      // The clock drawable goes in the first of the four positions, and the other three are null.
      j3.i_2.b_2.g(this.detailsView, textViewDetailsDrawableLeftViewBindingAdapterGetDrawableTextViewDetailsContextRDrawableIc_incentive_clock, null, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if(mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  /**
   * Sets 0x2 as the only bit; it falls inside the 0x3 mask and so rebinds every view.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }
}
