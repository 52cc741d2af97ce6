/*
 * Gives the two directions a credit history entry can take.
 */
package app.profile

enum class CreditHistoryType {
    CREDIT, DEBIT
}
