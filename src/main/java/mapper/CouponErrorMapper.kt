/*
 * Turns a list of basket warnings into at most one user-facing Warning. Only the first warning's
 * code is read. It selects a title and message from string resources, and unknown codes get the
 * generic pair. An empty list gives None, and the chosen Warning is passed through f_2.Q, whose
 * result is returned.
 */
package mapper

import cart.BasketWarning
import cart.Warning
import com.bumptech.glide.f_2
import com.jalridor.android.R
import app.contract.Transformer
import option.None
import app.optional.Option
import app.core.SettingsHolder

/**
 * Every branch below reads two strings from resources, so the mapper needs them before transform
 * picks a case.
 */
class CouponErrorMapper(val resources: SettingsHolder?) : Transformer<List<BasketWarning>, Option<Warning>>() {
    override fun transform(input: List<BasketWarning>): Option<Warning> {
        // Returns before resources is touched, so an empty list never reads any string.
        if (input.isEmpty()) return None

        // Any later warnings in the list are ignored; the first one alone decides the dialog.
        val warning = input.first()
        // The five coupon codes share the coupon dialog title and differ only in message.
        // PRODUCT_NOT_FOUND uses its own title and message. Any other code, for example an empty
        // one, falls to the generic pair.
        return f_2.Q(
            when (warning.code) {
                "COUPON_EXCEEDS_NUMBER_REDEMPTIONS" -> Warning(
                        resources!!.getString(R.string.basket_coupon_alert_dialog_title),
                        resources.getString(R.string.basket_coupon_exceeds_number_redemption),
                )
                "COUPON_NOT_ACTIVE" -> Warning(
                        resources!!.getString(R.string.basket_coupon_alert_dialog_title),
                        resources.getString(R.string.basket_coupon_not_active),
                )
                "COUPON_EXPIRED" -> Warning(
                        resources!!.getString(R.string.basket_coupon_alert_dialog_title),
                        resources.getString(R.string.basket_coupon_expired),
                )
                "COUPON_NOT_FOUND" -> Warning(
                        resources!!.getString(R.string.basket_coupon_alert_dialog_title),
                        resources.getString(R.string.basket_coupon_not_found),
                )
                "PRODUCT_NOT_FOUND" -> Warning(
                        resources!!.getString(R.string.basket_product_not_found_title),
                        resources.getString(R.string.basket_product_not_found_message),
                )
                "COUPON_NOT_APPLICABLE_MINIMUM_PURCHASE" -> Warning(
                        resources!!.getString(R.string.basket_coupon_alert_dialog_title),
                        resources.getString(R.string.basket_coupon_not_applicable_minimum_purchase),
                )
                else -> Warning(
                        resources!!.getString(R.string.basket_generic_warning_title_alert),
                        resources.getString(R.string.basket_generic_warning_message_alert),
                )
            }
        )
    }
}
