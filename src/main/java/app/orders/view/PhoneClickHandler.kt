/*
 * Click callback that hands the stored phone string to the ClientViewHolder's onPhoneClickListener
 * and ignores the view that was clicked.
 */
package app.orders.view

import android.view.View
import kotlin.jvm.internal.Lambda

class PhoneClickHandler(
    val viewHolder: ClientViewHolder,
    val phone: String
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        viewHolder.onPhoneClickListener(phone)
    }
}
