/*
 * Declares the views and view model slot shared by profile header bindings: an action button, two
 * shapeable images (leader avatar and country flag) and three text views for service zone, name
 * and phone. The constructor only stores these references; LeaderProfileHeaderBinding supplies
 * them from its binding array and fills them in its l().
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.profile.viewmodels.ProfileViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final ShapeableImageView imageLeaderAvatar;

  public final ShapeableImageView imageCountryFlag;

  public final TextView textServiceZone;
  public final TextView textName;
  public final TextView textPhone;

  /**
   * The subclass's setViewModel assigns this and marks it dirty; l() and onClick read it and
   * tolerate null.
   */
  public ProfileViewModel viewModel;

  public ProfileHeaderBinding(Object obj, View view, MaterialButton materialButton,
      ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2,
      TextView textView, TextView textView2, TextView textView3) {
    // The 1 matches the single observed field, id 0, that LeaderProfileHeaderBinding handles in
    // D().
    super(obj, view, 1);
    this.button = materialButton;
    this.imageLeaderAvatar = shapeableImageView;
    this.imageCountryFlag = shapeableImageView2;
    this.textServiceZone = textView;
    this.textName = textView2;
    this.textPhone = textView3;
  }

  public abstract void setViewModel(ProfileViewModel profileViewModel);
}
