package productdetail

/**
 * One-time events of the product detail screen.
 */
sealed class ProductDetailEvent {
    /** The order has a coupon, so the cart is left as it is and the user is warned. */
    object CouponWarning : ProductDetailEvent()
}
