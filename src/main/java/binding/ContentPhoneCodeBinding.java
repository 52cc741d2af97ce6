package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;

/**
 * Views of the code entry content; the subclass's bindViewModel sets viewModel.
 */
public abstract class ContentPhoneCodeBinding extends ViewDataBinding {
  public final MaterialButton verifyButton;
  public final MaterialButton resendButton;
  public final EditText digitOne;
  public final EditText digitFour;
  public final EditText digitTwo;
  public final EditText digitThree;
  public final TextView timerText;
  public final MaterialButton contactSupportButton;
  public PhoneCodeViewModel mViewModel;

  /**
   * The four digit fields are all EditText, so swapping them still compiles. The order is verify,
   * resend, digits one, four, two, three (their ids' alphabetical order), timer, contact support.
   */
  public ContentPhoneCodeBinding(Object _bindingComponent, View _root, MaterialButton verifyButton,
      MaterialButton resendButton, EditText digitOne, EditText digitFour, EditText digitTwo,
      EditText digitThree, TextView timerText, MaterialButton contactSupportButton) {
    // The 1 declares one local observed slot, unlike the zero in ContentPhoneBinding.
    super(_bindingComponent, _root, 1);
    this.verifyButton = verifyButton;
    this.resendButton = resendButton;
    this.digitOne = digitOne;
    this.digitFour = digitFour;
    this.digitTwo = digitTwo;
    this.digitThree = digitThree;
    this.timerText = timerText;
    this.contactSupportButton = contactSupportButton;
  }

  public abstract void bindViewModel(PhoneCodeViewModel viewModel);

  /** The error text below the digits (timerText), under the name the event handler uses. */
  public TextView getTextViewError() {
    return timerText;
  }
}
