/*
 * Declares a contract for three product state flags and a product count, each given as a q_2.
 */
package app.contract

import er.q_2

interface ProductFlags {
    fun isEnabled(): q_2<Boolean>
    fun isConnected(): q_2<Boolean>
    fun isLoading(): q_2<Boolean>
    fun getProductCount(): q_2<Int>
}
