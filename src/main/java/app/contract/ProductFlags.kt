package app.contract

import er.q_2

/**
 * Each flag and the product count is exposed as q_2, not a plain value.
 */
interface ProductFlags {
    val isEnabled: q_2<Boolean>
    val isConnected: q_2<Boolean>
    val isLoading: q_2<Boolean>
    val productCount: q_2<Int>
}
