/*
 * Binds a FeedDetailViewModel's state LiveData to the feed detail views. The constructor maps the
 * inflated tree into twelve slots, creates two click listeners and requests a first full bind.
 * Later, setViewModel and changes to the observed LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, reads the state and its
 * feedItem once, then writes text, colors, visibility, the image and the send button's look in one
 * pass. The lock guards only mDirtyFlags.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feeddetail.FeedDetailClickListener;
import app.sales.FeedItem;
import app.sales.FeedItemType;
import com.bumptech.glide.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.android.R;
import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import viewutils.ViewExtensionsKt;
import uimodel.FeedDetailUiModel;

public final class FeedDetailBindingImpl extends FeedDetailBinding implements FeedDetailClickListener.ClickHost {
  /**
   * Maps ids of views that carry no binding tag to their slot in the bindings array; here only the
   * spacer id goes to slot 11.
   */
  public static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    sparseIds.put(com.appsflyer.R.id.spacer, 11);
  }

  // views
  public final ConstraintLayout mboundView0;

  // listeners
  public final FeedDetailClickListener mOldViewModelCloseClick;

  /**
   * Both listeners are built once in the constructor, with id 2 here and id 1 for the close one.
   * They are attached only while bit 0x4 is set, so state-only rebinds do not reattach them.
   */
  public final FeedDetailClickListener mOldViewModelSendClick;

  // 0x1: viewModel.state changed, 0x2: viewModel set, 0x4: full rebind including click listeners
  public long mDirtyFlags = -1L;

  public FeedDetailBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings walks the root and fills a 12-element array: tagged views land at their tag
    // index, and views listed in sparseIds land at the mapped slot, 11 for the spacer.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sparseIds));
  }

  private FeedDetailBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The slot order is fixed by the layout tags: 3 close, 6 send, 2 image, 10 loading, 8
    // expiration, 7 description, 4 title, 5 price, 9 badge. Changing the layout's tags without
    // changing these indices hands the wrong views to these fields.
    super(bindingComponent, root, ((android.widget.ImageButton)bindings[3])
        , ((com.google.android.material.button.MaterialButton)bindings[6])
        , ((com.google.android.material.imageview.ShapeableImageView)bindings[2])
        , ((com.jalridor.components.views.LoadingView)bindings[10])
        , ((android.widget.TextView)bindings[8])
        , ((android.widget.TextView)bindings[7])
        , ((android.widget.TextView)bindings[4])
        , ((android.widget.TextView)bindings[5])
        , ((android.widget.TextView)bindings[9])
        );
    // The spacer is cast but not kept in any field.
    final Space spacer = (Space) bindings[11];
    // Clearing each tag removes the binding tags that mapBindings read, leaving the views' tags
    // empty.
    this.closeButton.setTag(null);
    this.sendButton.setTag(null);
    this.imageView.setTag(null);
    // Slot 0 is the NestedScrollView at the top of the tree, and only its tag is cleared; slot 1
    // below it is kept as mboundView0 so its background can be set.
    final NestedScrollView _oldVal0 = (NestedScrollView) bindings[0];
    _oldVal0.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.loadingView.setTag(null);
    this.expirationView.setTag(null);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.badgeView.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil return this
    // binding for that view later.
    root.setTag(R.id.dataBinding, this);
    mOldViewModelSendClick = new FeedDetailClickListener(this, 2);
    mOldViewModelCloseClick = new FeedDetailClickListener(this, 1);
    // Sets bit 0x4 and requests the first bind, so the listeners are attached and all views get
    // content even before any view model is set.
    invalidateAll();
  }

  /**
   * Local field 0 is the state LiveData registered in executeBindings. Any other local id returns
   * false, so no rebind follows from it.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData<FeedDetailUiModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for field id 0, after marking bit 0x1 so the next executeBindings rereads
   * the state. ViewDataBinding requests a rebind when onFieldChange returns true.
   */
  private boolean onChangeViewModelState(LiveData<FeedDetailUiModel> ViewModelState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the model outside the lock, then sets bit 0x2 inside it. The rebind rereads
   * viewModel.state, so a new model with a different LiveData moves the observation to that
   * LiveData.
   */
  @Override
  public final void setViewModel(final FeedDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing the flags under the lock means a change arriving mid-bind sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedDetailViewModel viewModel = this.viewModel;
    FeedDetailUiModel viewModelState = null;
    boolean viewModelStateStatus = false;
    FeedItem viewModelStateFeedItem = null;
    boolean viewModelStateIsShareButtonDisabled = false;
    boolean viewModelStateFeedItemShowBadge = false;
    LiveData<FeedDetailUiModel> viewModelStateLiveData = null;
    String viewModelStateFeedItemLongDescription = null;
    boolean viewModelStateFeedItemCanShare = false;
    boolean viewModelStateFeedItemShowExpirationDate = false;
    String viewModelStateFeedItemTitle = null;
    int viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_grey_pale_darkGetColorFromResourceSendButtonR_color_white = 0;
    int viewModelStateFeedItemColor = 0;
    String viewModelStateFeedItemFormattedExpirationDate = null;
    String viewModelStateFeedItemShortDescription = null;
    String viewModelStateFeedItemFormattedExpirationDateExpirationViewGetResourcesGetStringRstringExpirationDate = null;
    boolean viewModelStateIsShareButtonDisabledNot = false;
    int viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_bluish_grey_twoViewModelStateFeedItemColor = 0;
    String viewModelStateIsShareButtonDisabledViewModelStateFeedItemLabelSendButtonGetResourcesGetStringRstringDirectSaleSendDisabledViewModelStateFeedItemLabel = null;

    // Mask 0x7 covers a state change (0x1), a new view model (0x2) and a full rebind (0x4); any
    // one of them rereads the whole state.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.state
        viewModelStateLiveData = viewModel.state;
      }
      // This runs even when the LiveData is null, so a null or replaced model drops the old
      // observation in slot 0 and observes the new LiveData instead.
      updateLiveDataRegistration(0, viewModelStateLiveData);


      if (viewModelStateLiveData != null) {
        // read viewModel.state.getValue()
        viewModelState = viewModelStateLiveData.getValue();
      }


      // With no model, no LiveData or no value yet, the flags stay false and feedItem stays null.
      // The views then get null texts, background color 0, a white tint, an enabled but hidden
      // send button, and an unchanged image.
      if (viewModelState != null) {
        // read viewModel.state.getValue().feedItem
        viewModelStateFeedItem = viewModelState.feedItem;
        // read viewModel.state.getValue().loading
        viewModelStateStatus = viewModelState.loading;
        // read viewModel.state.getValue().isShareButtonDisabled
        viewModelStateIsShareButtonDisabled = viewModelState.isShareButtonDisabled;
      }
      // These local bits record which branch the send button takes: 0x10, 0x40 and 0x100 when
      // sharing is disabled, 0x8, 0x20 and 0x80 otherwise. Of them, only 0x8 is read below, to
      // take the item's own label.
      if ((dirtyFlags & 0x7L) != 0) {
        if(viewModelStateIsShareButtonDisabled) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        if(viewModelStateIsShareButtonDisabled) {
                dirtyFlags |= 0x100L;
            }
        else {
                dirtyFlags |= 0x80L;
            }
      }


      if (viewModelStateFeedItem != null) {
        // read viewModel.state.getValue().feedItem.isExpired
        viewModelStateFeedItemShowBadge = viewModelStateFeedItem.isExpired;
        // read viewModel.state.getValue().feedItem.longDescription
        viewModelStateFeedItemLongDescription = viewModelStateFeedItem.longDescription;
        // read viewModel.state.getValue().feedItem.canShare
        viewModelStateFeedItemCanShare = viewModelStateFeedItem.canShare;
        // read viewModel.state.getValue().feedItem.showExpirationDate
        viewModelStateFeedItemShowExpirationDate = viewModelStateFeedItem.showExpirationDate;
        // read viewModel.state.getValue().feedItem.title
        viewModelStateFeedItemTitle = viewModelStateFeedItem.title;
        // read viewModel.state.getValue().feedItem.color
        viewModelStateFeedItemColor = viewModelStateFeedItem.color;
        // read viewModel.state.getValue().feedItem.formattedExpirationDate
        viewModelStateFeedItemFormattedExpirationDate = viewModelStateFeedItem.formattedExpirationDate;
        // read viewModel.state.getValue().feedItem.shortDescription
        viewModelStateFeedItemShortDescription = viewModelStateFeedItem.shortDescription;
      }
      // read viewModel.state.getValue().isShareButtonDisabled ? @color/grey_pale_dark : @color/white
      viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_grey_pale_darkGetColorFromResourceSendButtonR_color_white = ((viewModelStateIsShareButtonDisabled) ? (ViewDataBinding.getColorFromResource(sendButton, R.color.grey_pale_dark)) : (ViewDataBinding.getColorFromResource(sendButton, R.color.white)));
      // read !viewModel.state.getValue().isShareButtonDisabled
      viewModelStateIsShareButtonDisabledNot = !viewModelStateIsShareButtonDisabled;
      // read @string/expiration_date
      viewModelStateFeedItemFormattedExpirationDateExpirationViewGetResourcesGetStringRstringExpirationDate = expirationView.getResources().getString(R.string.expiration_date, viewModelStateFeedItemFormattedExpirationDate);
    }

    // The label comes from the feed item only while sharing is enabled. For example, an enabled
    // item labelled "Send" shows "Send", while a disabled one shows the direct_sale_send_disabled
    // string set below.
    if ((dirtyFlags & 0x8L) != 0 && viewModelStateFeedItem != null) {
      // read viewModel.state.getValue().feedItem.label
      viewModelStateIsShareButtonDisabledViewModelStateFeedItemLabelSendButtonGetResourcesGetStringRstringDirectSaleSendDisabledViewModelStateFeedItemLabel = viewModelStateFeedItem.label;
    }

    // Disabled: text color bluish_grey_two and the disabled string. Enabled: the item's color as
    // text color and the item's label. The tint computed earlier pairs with this, grey_pale_dark
    // when disabled and white when enabled.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.state.getValue().isShareButtonDisabled ? @color/bluish_grey_two : viewModel.state.getValue().feedItem.color
      viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_bluish_grey_twoViewModelStateFeedItemColor = ((viewModelStateIsShareButtonDisabled) ? (ViewDataBinding.getColorFromResource(sendButton, R.color.bluish_grey_two)) : (viewModelStateFeedItemColor));
      if (viewModelStateIsShareButtonDisabled) {
        // read @string/direct_sale_send_disabled
        viewModelStateIsShareButtonDisabledViewModelStateFeedItemLabelSendButtonGetResourcesGetStringRstringDirectSaleSendDisabledViewModelStateFeedItemLabel = sendButton.getResources().getString(R.string.direct_sale_send_disabled);
      }
    }
    else {
        // Reached only when no 0x7 bit is set, and in that case every view write below is skipped
        // too.
        viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_bluish_grey_twoViewModelStateFeedItemColor =0;
        viewModelStateIsShareButtonDisabledViewModelStateFeedItemLabelSendButtonGetResourcesGetStringRstringDirectSaleSendDisabledViewModelStateFeedItemLabel =null;
    }

    // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first bind and after
    // a full invalidate, never on state-only rebinds.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewExtensionsKt.setOnViewClick(this.closeButton, this.mOldViewModelCloseClick);
      ViewExtensionsKt.setOnViewClick(this.sendButton, this.mOldViewModelSendClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // View.setBackgroundTintList exists from API 21 on; older platforms keep their default tint.
      if (getBuildSdkInt() >= 21) {
          this.sendButton.setBackgroundTintList(ColorStateList.valueOf(viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_grey_pale_darkGetColorFromResourceSendButtonR_color_white));
      }
      // The button is enabled exactly when sharing is not disabled.
      this.sendButton.setEnabled(viewModelStateIsShareButtonDisabledNot);
      o3.g_2.b(this.sendButton, viewModelStateIsShareButtonDisabledViewModelStateFeedItemLabelSendButtonGetResourcesGetStringRstringDirectSaleSendDisabledViewModelStateFeedItemLabel);
      this.sendButton.setTextColor(viewModelStateIsShareButtonDisabledViewModelStateFeedItemColorGetColorFromResourceViewModelStateIsShareButtonDisabledSendButtonR_color_bluish_grey_twoViewModelStateFeedItemColor);
      // Visibility follows canShare alone, so a disabled but shareable item still shows a greyed
      // button.
      ViewExtensionsKt.setVisible(this.sendButton, viewModelStateFeedItemCanShare);
      ShapeableImageView view = this.imageView;
      // With no feedItem the image is left as it was. A non-empty URL is handed to Glide together
      // with image_not_found; a null or empty URL picks an icon by item type.
      if (viewModelStateFeedItem != null) {
        String imageUrl = viewModelStateFeedItem.image;
        // without an image URL the item shows the icon of its type
        if (imageUrl == null || imageUrl.length() == 0) {
          FeedItemType type = viewModelStateFeedItem.type;
          // A null type makes this enum switch throw NullPointerException; a type outside the five
          // listed ends in x5.a_2 being thrown.
          switch (type) {
            case COUPON:
              view.setImageResource(R.drawable.ic_feed_coupon);
              break;
            case PROMOTION:
              view.setImageResource(R.drawable.ic_feed_promotion);
              break;
            case INCENTIVE:
              view.setImageResource(R.drawable.ic_feed_incentive);
              break;
            case TIP:
              view.setImageResource(R.drawable.ic_feed_tip);
              break;
            case DIRECT_SALES:
              view.setImageResource(R.drawable.ic_feed_direct_sale);
              break;
            default:
              throw new x5.a_2();
          }
        } else {
          ((n_2) com.bumptech.glide.c_2.f(view.getContext()).u(viewModelStateFeedItem.image)
              .i(R.drawable.image_not_found)).M(view);
        }
      }
      // The whole content area takes the item's color as its background, which is color 0 when
      // there is no item.
      this.mboundView0.setBackground(new ColorDrawable(viewModelStateFeedItemColor));
      com.bumptech.glide.f_2.y(this.loadingView, viewModelStateStatus);
      // The expiration text is always formatted through expiration_date with the formatted date as
      // its argument, even when showExpirationDate hides the view.
      o3.g_2.b(this.expirationView, viewModelStateFeedItemFormattedExpirationDateExpirationViewGetResourcesGetStringRstringExpirationDate);
      ViewExtensionsKt.setVisible(this.expirationView, viewModelStateFeedItemShowExpirationDate);
      o3.g_2.b(this.descriptionView, viewModelStateFeedItemLongDescription);
      o3.g_2.b(this.titleView, viewModelStateFeedItemTitle);
      o3.g_2.b(this.priceView, viewModelStateFeedItemShortDescription);
      // The badge is shown exactly when the item is expired.
      ViewExtensionsKt.setVisible(this.badgeView, viewModelStateFeedItemShowBadge);
    }
  }

  /**
   * Any set bit counts as pending: the initial -1, the 0x4 from invalidateAll, or a 0x1 or 0x2 not
   * yet bound.
   */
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
   * Replaces the flags with 0x4 rather than adding to them. Since 0x4 lies inside the 0x7 mask,
   * this still rereads everything and also reattaches the listeners.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }
}
