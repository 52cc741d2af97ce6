package databinding

import android.widget.TextView

/**
 * Text views of coupon_view, which CouponView inflates into itself and looks up. Each label sits
 * beside the value it names.
 */
class CouponViewBinding(
    val couponCodeText: TextView,
    val discountText: TextView,
    val subtotalText: TextView,
    val subtotalLabelText: TextView,
    val totalText: TextView,
    val totalLabelText: TextView,
)
