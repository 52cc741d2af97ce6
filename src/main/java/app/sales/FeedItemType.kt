/*
 * Feed item kinds, each paired with a lowercase string; DIRECT_SALES's string uses a hyphen.
 */
package app.sales

enum class FeedItemType(val value: String) {
    PROMOTION("promotion"),
    COUPON("coupon"),
    TIP("tip"),
    INCENTIVE("incentive"),
    DIRECT_SALES("direct-sales")
}
