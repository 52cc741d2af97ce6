/*
 * Remote cart status, with the coupon code wrapped in Option and any remote warnings attached.
 */
package cart

import app.optional.Option

data class RemoteInfo(
    val status: String,
    val couponCode: Option<String>,
    val warnings: List<RemoteWarning>
)
