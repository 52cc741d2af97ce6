/*
 * Fills the leader profile header from the view model's state LiveData: full name, formatted
 * mobile number, country flag image and service zone name. The header also has a button whose
 * click posts HomeUiEffect.Cancel to the view model's mutableEvents. setViewModel and D() add bits
 * to dirtyFlags, and t() resets them to the full-rebind bit 4. l() clears the flags under the
 * lock, reads the current ProfileUiModel and writes the views. A null view model, state, ui model,
 * profile, country info or zone yields null values, never a dereference.
 */
package app.binding;

import android.telephony.PhoneNumberUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.android.R;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.profile.viewmodels.ProfileViewModel;
import app.profile.Profile;
import app.profile.callbacks.HomeUiEffect;
import app.ui.model2.ProfileUiModel;
import io.ClickHandler;
import viewutils.ViewExtensionsKt;

public final class LeaderProfileHeaderBinding extends ProfileHeaderBinding implements ClickHandler.ClickListener {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;
  public final ClickHandler buttonClick;

  static {
    // Only the avatar is listed here; its slot 6 is passed to the superclass as imageLeaderAvatar,
    // and the constructor requests 7 slots (0 to 6).
    viewsWithIds.put(R.id.imageView_leader_avatar, 6);
  }

  public LeaderProfileHeaderBinding(androidx.databinding.f_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 7, null, viewsWithIds));
  }

  private LeaderProfileHeaderBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (MaterialButton) bindings[5], (ShapeableImageView) bindings[6],
        (ShapeableImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[3]);
    this.button.setTag((Object) null);
    this.imageCountryFlag.setTag((Object) null);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
    this.textServiceZone.setTag((Object) null);
    this.textName.setTag((Object) null);
    this.textPhone.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    // Source id 1 is what onClick receives; onClick ignores the id because this is the only
    // handler.
    this.buttonClick = new ClickHandler(this, 1);
    t();
  }

  @Override
  public final boolean D(int localFieldId, Object obj, int fieldId) {
    // Local field 0 is the state LiveData that l() passes as W(0, state). A change to it sets bit
    // 1, which lies inside the mask 7 that l() uses to decide whether to re-read state.
    if (localFieldId != 0) {
      return false;
    }
    LiveData liveData = (LiveData) obj;
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final void onClick(int sourceId, View view) {
    ProfileViewModel profileViewModel = this.viewModel;
    // With no view model set, a click does nothing.
    if ((profileViewModel != null)) {
      com.bumptech.glide.f_2.N(profileViewModel.mutableEvents, HomeUiEffect.Cancel.INSTANCE);
    }
  }

  @Override
  public final void setViewModel(ProfileViewModel profileViewModel) {
    this.viewModel = profileViewModel;
    synchronized (this) {
      // Bit 2 lies inside mask 7, so the next l() re-reads state from the new view model; a null
      // view model makes every derived header value null.
      this.dirtyFlags |= 2;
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
    boolean phoneMissing = false;
    // Mask 7 covers bit 1 (state changed), bit 2 (view model replaced) and bit 4 (full rebind);
    // any of them forces a fresh read of the state.
    long stateDirty = dirtyFlags & 7;
    String name;
    String phoneNumber;
    String flagUrl;
    String isoCode;
    String serviceZoneName;
    boolean isoCodeMissing;

    if (stateDirty != 0) {
      LiveData state;
      if (profileViewModel != null) {
        state = profileViewModel.state;
      } else {
        state = null;
      }
      W(0, state);
      ProfileUiModel uiModel;
      if (state != null) {
        uiModel = (ProfileUiModel) state.getValue();
      } else {
        uiModel = null;
      }
      Profile profile;
      CountryInfo countryInfo;
      ServiceZone serviceZone;
      if (uiModel != null) {
        profile = uiModel.profile;
        countryInfo = uiModel.countryInfo;
        serviceZone = uiModel.serviceZone;
      } else {
        serviceZone = null;
        profile = null;
        countryInfo = null;
      }
      if (profile != null) {
        name = profile.getFullName();
        phoneNumber = profile.getMobile();
      } else {
        phoneNumber = null;
        name = null;
      }
      if (countryInfo != null) {
        flagUrl = countryInfo.getFlagUrl();
        isoCode = countryInfo.getCountryCode();
      } else {
        isoCode = null;
        flagUrl = null;
      }
      serviceZoneName = serviceZone != null ? serviceZone.getName() : null;
      // These flags select the empty-string fallbacks below, so formatNumber never receives a null
      // number or ISO code. For example, a profile with a mobile number but no country info is
      // formatted with an empty ISO code.
      phoneMissing = phoneNumber == null;
      isoCodeMissing = isoCode == null;
      if (stateDirty != 0) {
        // Bits 8/16 and 32/64 only record which branch was taken. They lie above mask 7, so they
        // change no later test in this pass.
        dirtyFlags |= phoneMissing ? 16 : 8;
      }
      if ((dirtyFlags & 7) != 0) {
        dirtyFlags |= isoCodeMissing ? 64 : 32;
      }
    } else {
      serviceZoneName = null;
      phoneNumber = null;
      isoCode = null;
      name = null;
      flagUrl = null;
      isoCodeMissing = false;
    }
    // This always equals stateDirty, because every bit added above is higher than 4.
    long stateChanged = 7 & dirtyFlags;
    String formattedPhone = stateChanged != 0
        ? PhoneNumberUtils.formatNumber(phoneMissing ? "" : phoneNumber, isoCodeMissing ? "" : isoCode)
        : null;
    // Bit 4 is only set by t(), so the click listener is bound once per full rebind.
    if ((dirtyFlags & 4) != 0) {
      ViewExtensionsKt.setOnViewClick(this.button, this.buttonClick);
    }
    // All four header views are rewritten together whenever any state bit is set, even if only one
    // value changed.
    if (stateChanged != 0) {
      ViewExtensionsKt.loadImage(this.imageCountryFlag, flagUrl, null);
      o3.g_2.b(this.textServiceZone, serviceZoneName);
      o3.g_2.b(this.textName, name);
      o3.g_2.b(this.textPhone, formattedPhone);
    }
  }

  @Override
  public final boolean q() {
    // Returns true while any bit is pending, meaning l() still has views to update.
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized (this) {
      // Assigns bit 4 alone and drops pending bits. Bit 4 both binds the click listener and,
      // through mask 7, re-reads the state.
      this.dirtyFlags = 4;
    }
    M();
  }
}
