/*
 * Declares the profile screen's view references: six included row bindings, the header binding, a
 * campaign image, an action button, a credit divider, loading and no-connection views, the app
 * version text and the toolbar, plus the view model slot. The constructor only stores what
 * ProfileScreenContentBinding casts out of its binding array. bind(View) obtains the binding for
 * an already inflated profile layout through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;
import com.jalridor.profile.viewmodels.ProfileViewModel;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  /**
   * All six rows are ProfileItemBinding. In ProfileScreenContentBinding each one comes from the
   * same item_profile_button layout and differs only by the icon, title and click handler set
   * during a full rebind.
   */
  public final ProfileItemBinding itemChangeCity;

  public final ProfileItemBinding itemCloseSession;

  public final ProfileItemBinding itemCreditBalance;

  public final ProfileItemBinding itemLeaderCard;

  public final ProfileItemBinding itemOrdersHistory;

  public final ProfileItemBinding itemSalesHistory;
  public final View viewCreditDivider;
  public final MaterialButton button;
  public final ImageView imageCampaign;
  public final NoConnectionView noConnectionView;
  public final ProfileHeaderBinding header;
  public final LoadingView loadingView;
  public final TextView textAppVersion;
  public final Toolbar toolbar;

  public ProfileViewModel viewModel;

  public ProfileScreenBinding(Object obj, View view, ProfileItemBinding profileItemBinding,
      ProfileItemBinding profileItemBinding2, ProfileItemBinding profileItemBinding3,
      ProfileItemBinding profileItemBinding4, ProfileItemBinding profileItemBinding5,
      ProfileItemBinding profileItemBinding6, View view2, MaterialButton materialButton,
      ImageView imageView, NoConnectionView noConnectionView, ProfileHeaderBinding profileHeaderBinding,
      LoadingView loadingView, TextView textView, Toolbar toolbar) {
    // The 8 matches the eight observed field ids, 0 to 7, handled in
    // ProfileScreenContentBinding.D().
    super(obj, view, 8);
    this.itemChangeCity = profileItemBinding;
    this.itemCloseSession = profileItemBinding2;
    this.itemCreditBalance = profileItemBinding3;
    this.itemLeaderCard = profileItemBinding4;
    this.itemOrdersHistory = profileItemBinding5;
    this.itemSalesHistory = profileItemBinding6;
    this.viewCreditDivider = view2;
    this.button = materialButton;
    this.imageCampaign = imageView;
    this.noConnectionView = noConnectionView;
    this.header = profileHeaderBinding;
    this.loadingView = loadingView;
    this.textAppVersion = textView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ProfileViewModel profileViewModel);

  public static ProfileScreenBinding bind(View view) {
    // Intended for a view inflated from a profile screen layout, because the result is returned as
    // ProfileScreenBinding.
    return DataBindingUtil.bind(view);
  }
}
