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
  public final MaterialButton backButton;
  public final MaterialButton resendButton;
  public final EditText digitOne;
  public final EditText digitTwo;
  public final EditText digitThree;
  public final EditText digitFour;
  public final TextView timerText;
  public final MaterialButton verifyButton;
  public PhoneCodeViewModel mViewModel;

  /**
   * The four digit fields are all EditText, so swapping them still compiles. The order is back,
   * resend, digits one to four, timer, verify.
   */
  public ContentPhoneCodeBinding(Object _bindingComponent, View _root, MaterialButton backButton,
      MaterialButton resendButton, EditText digitOne, EditText digitTwo, EditText digitThree,
      EditText digitFour, TextView timerText, MaterialButton verifyButton) {
    // The 1 declares one local observed slot, unlike the zero in ContentPhoneBinding.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.resendButton = resendButton;
    this.digitOne = digitOne;
    this.digitTwo = digitTwo;
    this.digitThree = digitThree;
    this.digitFour = digitFour;
    this.timerText = timerText;
    this.verifyButton = verifyButton;
  }

  public abstract void bindViewModel(PhoneCodeViewModel viewModel);

  /** The error text below the digits (timerText), under the name the event handler uses. */
  public TextView getTextViewError() {
    return timerText;
  }
}
