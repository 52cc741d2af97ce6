/*
 * Gives the only reason a credit history entry can name, which may be null there.
 */
package app.profile

enum class CreditReason {
    CASHOUT
}
