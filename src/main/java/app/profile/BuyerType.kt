/*
 * Lists the three buyer categories a profile may carry as buyerType.
 */
package app.profile

enum class BuyerType {
    SELF_SUPPLY,
    NETWORK,
    SHOP_OWNER
}
