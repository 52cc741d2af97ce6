/*
 * Drives the whole profile screen from ProfileViewModel.state and hands the view model to the
 * header binding. State sets which views show (content, loading, no-connection, credit,
 * leader-card, campaign) plus the campaign image and app version text. The six included rows get
 * their icons, titles and click handlers on a full rebind. Each click reaches onClick, which may
 * record analytics and posts a HomeUiEffect to the view model's mutableEvents. D() sets child and
 * LiveData bits, setViewModel sets 256 and t() sets 512, and l() clears them under the lock before
 * writing views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;
import com.jalridor.profile.viewmodels.ProfileViewModel;
import app.analytics2.OpenCreditBalanceEvent;
import app.campaign.model.Campaign;
import app.deeplink.AnalyticsCampaign;
import app.profile.PersonalInfo;
import app.profile.Profile;
import app.profile.callbacks.HomeUiEffect;
import app.ui.model2.ProfileUiModel;
import io.ClickHandler;
import viewutils.ViewExtensionsKt;

public final class ProfileScreenContentBinding extends ProfileScreenBinding implements ClickHandler.ClickListener {
  /**
   * This inclusion table is built in the static block and passed to z with viewsWithIds, so slots
   * 11 to 17 of the binding array hold the included header and row bindings.
   */
  public static final ViewDataBinding.e includes;
  public static final SparseIntArray viewsWithIds;
  /**
   * Every bit starts set, but the constructor's t() immediately replaces the flags with 512.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout layoutContent;
  public final ConstraintLayout layoutCampaign;
  public final View viewLeaderCardDivider;
  /**
   * Each handler carries the source id that onClick switches on: 1 campaign image, 2 leader card,
   * 3 orders history, 4 sales history, 5 credit balance, 6 change city, 7 close session and 8
   * button.
   */
  public final ClickHandler changeCityClick;
  public final ClickHandler leaderCardClick;
  public final ClickHandler creditBalanceClick;
  public final ClickHandler campaignClick;
  public final ClickHandler buttonClick;
  public final ClickHandler salesHistoryClick;
  public final ClickHandler closeSessionClick;
  public final ClickHandler ordersHistoryClick;

  static {
    // 20 slots, the same count the constructor requests from z: 0 to 10 are this layout's own
    // views, 11 to 17 the includes, and 18 and 19 the toolbar and fade button.
    ViewDataBinding.e includedLayouts = new ViewDataBinding.e(20);

    includes = includedLayouts;
    // The seven names pair in order with slots 11 to 17: slot 11 holds the header layout and 12 to
    // 17 all hold item_profile_button.
    includedLayouts.a(2, new String[] { "item_profile_header", "item_profile_button", "item_profile_button",
        "item_profile_button", "item_profile_button", "item_profile_button",
        "item_profile_button" }, new int[] { 11, 12, 13, 14, 15, 16, 17 },
        new int[] { R.layout.item_profile_header, R.layout.item_profile_button,
            R.layout.item_profile_button, R.layout.item_profile_button, R.layout.item_profile_button,
            R.layout.item_profile_button, R.layout.item_profile_button });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 18);
    viewsWithIds.put(R.id.button_fade, 19);
  }

  public ProfileScreenContentBinding(androidx.databinding.f_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 20, includes, viewsWithIds));
  }

  private ProfileScreenContentBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
    // Argument order follows the superclass constructor rather than slot order: 16 change city, 17
    // close session, 15 credit balance, 12 leader card, 13 orders history, 14 sales history, 11
    // header.
    super(bindingComponent, view, (ProfileItemBinding) bindings[16], (ProfileItemBinding) bindings[17],
        (ProfileItemBinding) bindings[15],
        (ProfileItemBinding) bindings[12], (ProfileItemBinding) bindings[13], (ProfileItemBinding) bindings[14],
        (View) bindings[6], (MaterialButton) bindings[7], (ImageView) bindings[4], (NoConnectionView) bindings[9],
        (ProfileHeaderBinding) bindings[11], (LoadingView) bindings[10], (TextView) bindings[8],
        (Toolbar) bindings[18]);
    View buttonFade = (View) bindings[19];
    ViewDataBinding viewDataBinding = this.itemChangeCity;
    if (viewDataBinding != null)
      viewDataBinding.L = this;
    ViewDataBinding viewDataBinding2 = this.itemCloseSession;
    if (viewDataBinding2 != null)
      viewDataBinding2.L = this;
    ViewDataBinding viewDataBinding3 = this.itemCreditBalance;
    if (viewDataBinding3 != null)
      viewDataBinding3.L = this;
    ViewDataBinding viewDataBinding4 = this.itemLeaderCard;
    if (viewDataBinding4 != null)
      viewDataBinding4.L = this;
    ViewDataBinding viewDataBinding5 = this.itemOrdersHistory;
    if (viewDataBinding5 != null)
      viewDataBinding5.L = this;
    ViewDataBinding viewDataBinding6 = this.itemSalesHistory;
    if (viewDataBinding6 != null)
      viewDataBinding6.L = this;
    this.viewCreditDivider.setTag((Object) null);
    this.button.setTag((Object) null);
    this.imageCampaign.setTag((Object) null);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag((Object) null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
    this.layoutContent = constraintLayout2;
    constraintLayout2.setTag((Object) null);
    ((LinearLayout) bindings[2]).setTag((Object) null);
    this.layoutCampaign = (ConstraintLayout) bindings[3];
    this.layoutCampaign.setTag((Object) null);
    this.viewLeaderCardDivider = (View) bindings[5];
    this.viewLeaderCardDivider.setTag((Object) null);
    this.noConnectionView.setTag((Object) null);
    ViewDataBinding viewDataBinding7 = this.header;
    if (viewDataBinding7 != null)
      viewDataBinding7.L = this;
    this.loadingView.setTag((Object) null);

    this.textAppVersion.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    this.changeCityClick = new ClickHandler(this, 6);
    this.leaderCardClick = new ClickHandler(this, 2);
    this.creditBalanceClick = new ClickHandler(this, 5);
    this.campaignClick = new ClickHandler(this, 1);
    this.buttonClick = new ClickHandler(this, 8);
    this.salesHistoryClick = new ClickHandler(this, 4);
    this.closeSessionClick = new ClickHandler(this, 7);
    this.ordersHistoryClick = new ClickHandler(this, 3);
    // This must come after every child binding is assigned, because t() forwards to the header and
    // each row.
    t();
  }

  @Override
  public final boolean D(int localFieldId, Object obj, int fieldId) {
    // Each local field id sets its own bit, 1 << id. Ids 0, 1, 2, 4, 6 and 7 are rows, 5 is the
    // header and 3 is the state LiveData passed as W(3, state) in l(). Only bit 8 lies in the 776
    // mask that l() reads. Any fieldId other than 0 returns false and sets nothing.
    boolean handled = true;
    switch (localFieldId) {
      case 0:
        ProfileItemBinding profileItemBinding = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 1;
          }
        }
        return handled;
      case 1:
        ProfileItemBinding profileItemBinding2 = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 2;
          }
        }
        return handled;
      case 2:
        ProfileItemBinding profileItemBinding3 = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 4;
          }
        }
        return handled;
      case 3:
        LiveData liveData = (LiveData) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 8;
          }
        }
        return handled;
      case 4:
        ProfileItemBinding profileItemBinding4 = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 16;
          }
        }
        return handled;
      case 5:
        ProfileHeaderBinding profileHeaderBinding = (ProfileHeaderBinding) obj;
        if (fieldId != 0) {
          handled = false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 32;
          }
        }
        return handled;
      case 6:
        ProfileItemBinding profileItemBinding5 = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
          return handled;
        }
        synchronized (this) {
          this.dirtyFlags |= 64;
          return handled;
        }
      case 7:
        ProfileItemBinding profileItemBinding6 = (ProfileItemBinding) obj;
        if (fieldId != 0) {
          handled = false;
          return handled;
        }
        synchronized (this) {
          this.dirtyFlags |= 128;
          return handled;
        }
      default:
        return false;
    }
  }

  @Override
  public final void V(androidx.lifecycle.q_2 lifecycleOwner) {
    // The same owner goes to the header and to each of the six rows, in the order that q() and t()
    // also use.
    super.V(lifecycleOwner);
    this.header.V(lifecycleOwner);
    this.itemLeaderCard.V(lifecycleOwner);
    this.itemOrdersHistory.V(lifecycleOwner);
    this.itemSalesHistory.V(lifecycleOwner);
    this.itemCreditBalance.V(lifecycleOwner);
    this.itemChangeCity.V(lifecycleOwner);
    this.itemCloseSession.V(lifecycleOwner);
  }

  @Override
  public final void onClick(int sourceId, View view) {
    ProfileViewModel profileViewModel;
    switch (sourceId) {
      case 1:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          LiveData state = profileViewModel.state;
          if ((state != null)) {
            // The state value is read at click time, so the latest ProfileUiModel decides which
            // campaign is acted on. With no value or no view model, the click does nothing.
            ProfileUiModel uiModel = (ProfileUiModel) state.getValue();
            if (uiModel != null) {
              Campaign campaign = uiModel.campaign;
              ss.j_2.g(campaign, "campaign");
              String campaignId = campaign.id;
              // The campaign is tracked before the link check. When X2 returns true for actionUrl,
              // the campaign is still recorded but no OpenBannerLink is posted.
              profileViewModel.analytics.trackCampaign(new AnalyticsCampaign(campaignId));
              if (!gv.k_2.X2(campaign.actionUrl))
                com.bumptech.glide.f_2.N(profileViewModel.mutableEvents,
                    new HomeUiEffect.OpenBannerLink(campaign.actionUrl));
            }
          }
        }
        break;
      case 2:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Close.INSTANCE);
        }
        break;
      case 3:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Open.INSTANCE);
        }
        break;
      case 4:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Reload.INSTANCE);
        }
        break;
      case 5:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          // Credit balance is the only row click that records an analytics event before posting
          // its effect.
          profileViewModel.analytics.track(OpenCreditBalanceEvent.OpenCreditBalanceEventInstance.INSTANCE);
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Dismiss.INSTANCE);
        }
        break;
      case 6:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Retry.INSTANCE);
        }
        break;
      case 7:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Refresh.INSTANCE);
        }
        break;
      case 8:
        profileViewModel = this.viewModel;
        if ((profileViewModel != null)) {
          com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Done.INSTANCE);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public final void setViewModel(ProfileViewModel profileViewModel) {
    this.viewModel = profileViewModel;
    synchronized (this) {
      // 256 lies in both the 776 mask, which re-reads state, and the 768 mask, which passes the
      // view model to the header.
      this.dirtyFlags |= 256;
    }
    f(9);
    M();
  }

  @Override
  public final void l() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProfileViewModel profileViewModel = this.viewModel;
    boolean contentVisible = false;
    // 776 = 8 (state LiveData changed) + 256 (view model set) + 512 (full rebind); any of these
    // forces a fresh read of state.
    long stateDirty = (dirtyFlags & 776);
    boolean isNetworkError;
    boolean notNetworkError;
    ProfileUiModel uiModel;
    boolean campaignVisible;
    boolean creditEnabled;
    String campaignImageUrl;
    boolean leaderCardVisible;
    String appVersionText;
    int loadingVisibility;

    if (stateDirty != 0) {
      LiveData state;
      if (profileViewModel != null) {
        state = profileViewModel.state;
      } else {
        state = null;
      }
      W(3, state);
      if (state != null) {
        uiModel = (ProfileUiModel) state.getValue();
      } else {
        uiModel = null;
      }
      Boolean creditFeatureEnabled;
      Profile profile;
      Campaign campaign;
      boolean isLoading;
      String appVersion;
      if (uiModel != null) {
        creditFeatureEnabled = uiModel.creditFeatureEnabled;
        isNetworkError = uiModel.isNetworkError;
        profile = uiModel.profile;
        campaign = uiModel.campaign;
        isLoading = uiModel.isLoading;
        appVersion = uiModel.appVersion;
      } else {
        isLoading = false;
        appVersion = null;
        creditFeatureEnabled = null;
        profile = null;
        campaign = null;
        isNetworkError = false;
      }
      if (stateDirty != 0)
        dirtyFlags |= isLoading ? 2048 : 1024;
      creditEnabled = ViewDataBinding.R(creditFeatureEnabled);
      notNetworkError = !isNetworkError;
      campaignVisible = campaign != null;
      // 0 and 8 are View.VISIBLE and View.GONE, so the loading view shows only while the model
      // reports loading.
      loadingVisibility = isLoading ? 0 : 8;
      // With no ui model, appVersion is null and is still passed as the format argument.
      appVersionText = this.textAppVersion.getResources().getString(R.string.profile_app_version,
          new Object[] { appVersion });
      if ((dirtyFlags & 776) != 0)
        dirtyFlags |= notNetworkError ? 8192 : 4096;
      PersonalInfo personalInfo;
      if (profile != null) {
        personalInfo = profile.getPersonalInfo();
      } else {
        personalInfo = null;
      }
      campaignImageUrl = campaign != null ? campaign.imageUrl : null;
      // The leader card row and its divider appear only when the profile's personal info reports a
      // rendered business card.
      leaderCardVisible = ViewDataBinding.R(personalInfo != null ? personalInfo.hasRenderedBusinessCard : null);
    } else {
      // These defaults never reach a view: without a state bit, stateChanged is 0 and the view
      // block below is skipped.
      loadingVisibility = 0;
      appVersionText = null;
      leaderCardVisible = false;
      campaignImageUrl = null;
      creditEnabled = false;
      uiModel = null;
      campaignVisible = false;
      isNetworkError = false;
      notNetworkError = false;
    }
    // Traced case: isNetworkError false with isLoading true sets 8192 and gives notLoading false,
    // so the content stays hidden while the loading view shows. With no ui model, the content,
    // loading and no-connection views are all hidden.
    boolean notLoading = (dirtyFlags & 8192) != 0 ? !(uiModel != null ? uiModel.isLoading : false) : false;
    long stateChanged = 776 & dirtyFlags;
    // The content is shown only when there is neither a network error nor a load in progress.
    if (stateChanged != 0 && notNetworkError) {
      contentVisible = notLoading;
    }

    // Bit 512 is only set by t(): bind the static icons, labels and click listeners.
    if ((dirtyFlags & 512) != 0) {
      // Row identity is set here rather than in the layout. Every row shares item_profile_button,
      // so each gets its icon, title and click handler only on a full rebind.
      ViewExtensionsKt.setOnViewClick(this.itemChangeCity.getRoot(), this.changeCityClick);

      this.itemChangeCity.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_location));

      this.itemChangeCity.setTitle(F.getResources().getString(
          R.string.profile_change_city_label));

      ViewExtensionsKt.setOnViewClick(this.itemCloseSession.getRoot(), this.closeSessionClick);

      this.itemCloseSession.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_close_session));

      this.itemCloseSession.setTitle(F.getResources().getString(
          R.string.profile_close_session));

      ViewExtensionsKt.setOnViewClick(this.itemCreditBalance.getRoot(), this.creditBalanceClick);

      this.itemCreditBalance.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_credits));

      this.itemCreditBalance.setTitle(F.getResources().getString(
          R.string.profile_credit_balance));

      ViewExtensionsKt.setOnViewClick(this.itemLeaderCard.getRoot(), this.leaderCardClick);

      this.itemLeaderCard.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_lead_card));

      this.itemLeaderCard.setTitle(F.getResources().getString(
          R.string.profile_lider_card));

      ViewExtensionsKt.setOnViewClick(this.itemOrdersHistory.getRoot(), this.ordersHistoryClick);

      this.itemOrdersHistory.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_orders_history));

      this.itemOrdersHistory.setTitle(F.getResources().getString(
          R.string.profile_orders_history));

      ViewExtensionsKt.setOnViewClick(this.itemSalesHistory.getRoot(), this.salesHistoryClick);

      this.itemSalesHistory.setIcon(com.bumptech.glide.e.P0(F.getContext(),
          R.drawable.ic_sales_history));

      this.itemSalesHistory.setTitle(F.getResources().getString(
          R.string.profile_sales_history));

      ViewExtensionsKt.setOnViewClick(this.button, this.buttonClick);
      ViewExtensionsKt.setOnViewClick(this.imageCampaign, this.campaignClick);
    }
    if (stateChanged != 0) {
      // The credit row and its divider share creditEnabled, and the leader card row and its
      // divider share leaderCardVisible, so each pair shows and hides together.
      ViewExtensionsKt.setVisible(this.itemCreditBalance.getRoot(),
          creditEnabled);

      ViewExtensionsKt.setVisible(this.itemLeaderCard.getRoot(),
          leaderCardVisible);

      ViewExtensionsKt.setVisible(this.viewCreditDivider,
          creditEnabled);

      ViewExtensionsKt.loadImage(this.imageCampaign,
          campaignImageUrl, null);

      ViewExtensionsKt.setVisible(this.layoutContent,
          contentVisible);

      ViewExtensionsKt.setVisible(this.layoutCampaign,
          campaignVisible);

      ViewExtensionsKt.setVisible(this.viewLeaderCardDivider,
          leaderCardVisible);

      // The no-connection view follows isNetworkError directly, while layoutContent requires it to
      // be false, so the two never show at once.
      ViewExtensionsKt.setVisible(this.noConnectionView,
          isNetworkError);

      this.loadingView.setVisibility(loadingVisibility);

      o3.g_2.b(this.textAppVersion,
          appVersionText);
    }
    // 768 = 256 + 512: the header gets the view model again after setViewModel or a full rebind,
    // but not on a plain state change.
    if ((dirtyFlags & 768) != 0)
      this.header.setViewModel(profileViewModel);
    // The header and every row are called on each pass, whichever bits were set here.
    this.header.m();
    this.itemLeaderCard.m();
    this.itemOrdersHistory.m();
    this.itemSalesHistory.m();
    this.itemCreditBalance.m();
    this.itemChangeCity.m();
    this.itemCloseSession.m();
  }

  @Override
  public final boolean q() {
    synchronized (this) {
      // This binding's own pending bits are checked first. Otherwise the result is true if the
      // header or any row still has pending work.
      if (this.dirtyFlags != 0)
        return true;
    }
    if (this.header.q())
      return true;
    if (this.itemLeaderCard.q())
      return true;
    if (this.itemOrdersHistory.q())
      return true;
    if (this.itemSalesHistory.q())
      return true;
    if (this.itemCreditBalance.q())
      return true;
    if (this.itemChangeCity.q())
      return true;
    if (this.itemCloseSession.q())
      return true;
    return false;
  }

  @Override
  public final void t() {
    synchronized (this) {
      // Assigns 512 and drops pending bits. 512 alone is enough because it lies inside both the
      // 776 and 768 masks.
      this.dirtyFlags = 512;
    }
    this.header.t();
    this.itemLeaderCard.t();
    this.itemOrdersHistory.t();
    this.itemSalesHistory.t();
    this.itemCreditBalance.t();
    this.itemChangeCity.t();
    this.itemCloseSession.t();
    M();
  }
}
