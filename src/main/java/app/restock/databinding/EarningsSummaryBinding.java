/*
 * Holds the earnings summary's root and eight text views: six values and the credits and
 * outstanding credits titles. bind tries seventeen ids under the root in a fixed order. The first
 * id whose lookup returns null ends the walk, and a NullPointerException names that id. Nine of
 * those ids are required but not kept: four separators and five title or subtitle views. The
 * layout must keep them, because dropping one makes bind throw even though no field exposes it.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

public final class EarningsSummaryBinding implements r4.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cashClientsPaymentValue;

  @NonNull
  public final TextView creditsTitle;

  @NonNull
  public final TextView creditsValue;

  @NonNull
  public final TextView outstandingCreditsTitle;

  @NonNull
  public final TextView outstandingCreditsValue;

  @NonNull
  public final TextView paymentOnDeliveryValue;

  @NonNull
  public final TextView totalDiscountsValue;

  @NonNull
  public final TextView totalEarningsValue;

  /**
   * Only stores the views it is given and does no lookup or check. A caller building it directly
   * must pass views that match each field.
   */
  public EarningsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashClientsPaymentValue, @NonNull TextView creditsTitle,
      @NonNull TextView creditsValue, @NonNull TextView outstandingCreditsTitle,
      @NonNull TextView outstandingCreditsValue, @NonNull TextView paymentOnDeliveryValue,
      @NonNull TextView totalDiscountsValue, @NonNull TextView totalEarningsValue) {
    this.rootView = rootView;
    this.cashClientsPaymentValue = cashClientsPaymentValue;
    this.creditsTitle = creditsTitle;
    this.creditsValue = creditsValue;
    this.outstandingCreditsTitle = outstandingCreditsTitle;
    this.outstandingCreditsValue = outstandingCreditsValue;
    this.paymentOnDeliveryValue = paymentOnDeliveryValue;
    this.totalDiscountsValue = totalDiscountsValue;
    this.totalEarningsValue = totalEarningsValue;
  }

  @NonNull
  public static EarningsSummaryBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, so after a break it names the view that came
    // back null. For example, if separator and separator_2 resolve but separator_3 does not, id is
    // left at separator_3 and that name goes into the message.
    int id;
    missingId: {
      // The four separators are checked only for presence and then dropped. A layout missing any
      // one of them fails here.
      id = R.id.separator;
      View separator = g_2.z(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = g_2.z(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = g_2.z(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = g_2.z(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // Title views that no field needs are checked and dropped in the same way.
      id = R.id.textView_cash_clients_payment_title;
      TextView textViewCashClientsPaymentTitle = (TextView) g_2.z(rootView, id);
      if (textViewCashClientsPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textView_cash_clients_payment_value;
      // The cast runs before the null check. A view of another type under this id throws
      // ClassCastException instead of the missing-view message.
      TextView cashClientsPaymentValue = (TextView) g_2.z(rootView, id);
      if (cashClientsPaymentValue == null) {
        break missingId;
      }

      id = R.id.textView_credits_title;
      TextView creditsTitle = (TextView) g_2.z(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      id = R.id.textView_credits_value;
      TextView creditsValue = (TextView) g_2.z(rootView, id);
      if (creditsValue == null) {
        break missingId;
      }

      id = R.id.textView_outstanding_credits_title;
      TextView outstandingCreditsTitle = (TextView) g_2.z(rootView, id);
      if (outstandingCreditsTitle == null) {
        break missingId;
      }

      id = R.id.textView_outstanding_credits_value;
      TextView outstandingCreditsValue = (TextView) g_2.z(rootView, id);
      if (outstandingCreditsValue == null) {
        break missingId;
      }

      // The subtitle is checked before the title. The order only decides which id is reported when
      // several are missing.
      id = R.id.textView_payment_on_delivery_subtitle;
      TextView textViewPaymentOnDeliverySubtitle = (TextView) g_2.z(rootView, id);
      if (textViewPaymentOnDeliverySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_payment_on_delivery_title;
      TextView textViewPaymentOnDeliveryTitle = (TextView) g_2.z(rootView, id);
      if (textViewPaymentOnDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.textView_payment_on_delivery_value;
      TextView paymentOnDeliveryValue = (TextView) g_2.z(rootView, id);
      if (paymentOnDeliveryValue == null) {
        break missingId;
      }

      id = R.id.textView_total_discounts_title;
      TextView textViewTotalDiscountsTitle = (TextView) g_2.z(rootView, id);
      if (textViewTotalDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_discounts_value;
      TextView totalDiscountsValue = (TextView) g_2.z(rootView, id);
      if (totalDiscountsValue == null) {
        break missingId;
      }

      id = R.id.textView_total_earnings_title;
      TextView textViewTotalEarningsTitle = (TextView) g_2.z(rootView, id);
      if (textViewTotalEarningsTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_earnings_value;
      TextView totalEarningsValue = (TextView) g_2.z(rootView, id);
      if (totalEarningsValue == null) {
        break missingId;
      }

      // The root is cast after every child check has passed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new EarningsSummaryBinding((ConstraintLayout) rootView, cashClientsPaymentValue,
          creditsTitle, creditsValue, outstandingCreditsTitle, outstandingCreditsValue,
          paymentOnDeliveryValue, totalDiscountsValue, totalEarningsValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure is a NullPointerException, so callers that handle a missing view must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The layout's root view. */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
