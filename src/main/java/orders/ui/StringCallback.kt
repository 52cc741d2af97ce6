/*
 * Single-method callback that receives a selected string value.
 */
package orders.ui

interface StringCallback {
    fun onSelected(value: String)
}
