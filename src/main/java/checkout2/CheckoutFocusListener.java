/*
 * Validates the client phone field when it loses focus. The field text goes through the view
 * model's isValidCodeSource. The boolean result is wrapped in a ValidateClientPhone state and
 * handed to mutableEvents.j.
 */
package checkout2;

import android.view.View;

import app.checkout2.CheckoutViewState;

import com.jalridor.checkout.CheckoutActivity;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutFocusListener implements View.OnFocusChangeListener {

  public final CheckoutActivity activity;

  @Override
  public final void onFocusChange(View view, boolean z) {
    CheckoutActivity checkoutActivity = this.activity;
    int i = CheckoutActivity.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
    // z is true when focus is gained; only losing focus triggers validation.
    if (z) {
      return;
    }
    CheckoutViewModel viewModel = checkoutActivity.getViewModel();
    String input = checkoutActivity.getBinding().clientPhoneInput.getText().toString();
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(input, "number");
    // booleanValue unboxes the transformer result, so a null result would throw
    // NullPointerException.
    boolean valid = viewModel.isValidCodeSource.transform(input).booleanValue();
    viewModel.mutableEvents.j(
        new CheckoutViewState.ValidateClientPhone(valid));
  }

  public CheckoutFocusListener(CheckoutActivity checkoutActivity) {
    this.activity = checkoutActivity;
  }
}
