/*
 * Wraps a customer's credit as a single Double amount.
 */
package app.profile

data class CustomerCredit(val credit: Double)
