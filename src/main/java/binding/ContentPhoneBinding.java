/*
 * Holds the phone-entry content's views as final fields set once in the constructor, plus a
 * mutable viewModel that implementations fill through bindViewModel.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.PhoneViewModel;

public abstract class ContentPhoneBinding extends ViewDataBinding {
  public final MaterialButton continueButton;
  public final MaterialButton continueWithSmsButton;
  public final MaterialButton secondaryButton;
  public final CheckBox termsCheckBox;
  public final EditText numberInput;
  public final ImageView flagImage;
  public final TextView countryCodeText;
  public final TextView titleText;
  public PhoneViewModel viewModel;

  /**
   * The three MaterialButtons and the two TextViews share types, so a swapped argument compiles.
   * The order is continue, continue with SMS, secondary, checkbox, number input, flag, country
   * code, title.
   */
  public ContentPhoneBinding(Object _bindingComponent, View _root, MaterialButton continueButton,
      MaterialButton continueWithSmsButton, MaterialButton secondaryButton, CheckBox termsCheckBox,
      EditText numberInput, ImageView flagImage, TextView countryCodeText, TextView titleText) {
    // 0 goes with ContentPhoneBindingImpl.D, whose switch has no cases.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.continueWithSmsButton = continueWithSmsButton;
    this.secondaryButton = secondaryButton;
    this.termsCheckBox = termsCheckBox;
    this.numberInput = numberInput;
    this.flagImage = flagImage;
    this.countryCodeText = countryCodeText;
    this.titleText = titleText;
  }

  public abstract void bindViewModel(PhoneViewModel viewModel);

  // The views under the names the click handlers and the state observer use.

  public EditText getPhoneEditText() {
    return numberInput;
  }

  /**
   * Getter names differ from the fields: getButtonContinueWithWhatsapp returns continueButton and
   * getPrefixTextView returns countryCodeText. A field rename must keep these pairings.
   */
  public MaterialButton getButtonContinueWithWhatsapp() {
    return continueButton;
  }

  public MaterialButton getButtonContinueWithSms() {
    return continueWithSmsButton;
  }

  public TextView getPrefixTextView() {
    return countryCodeText;
  }

  public ImageView getFlagImageView() {
    return flagImage;
  }
}
