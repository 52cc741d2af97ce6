/*
 * RecyclerView holder for an order header row. On construction it looks up the client name, phone,
 * delivery date and payment type text views and the products divider with g_2.z, then wraps them
 * in an ItemOrderHeaderBinding. It also keeps the phone callback that PhoneClickHandler calls with
 * the phone string.
 */
package app.orders.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.restock.databinding.ItemOrderHeaderBinding
import com.bumptech.glide.g_2
import com.jalridor.android.R

class ClientViewHolder(view: View, val onPhoneClickListener: (String) -> Unit) : RecyclerView.ViewHolder(view) {
    val binding: ItemOrderHeaderBinding

    // Binds the item views, failing with the ID of the first missing one
    init {
        // Each ID is stored in missingId just before its lookup, so missingId names exactly the
        // view that came back null. For example, if the delivery date is absent, missingId stays
        // textView_delivery_date and the payment type and divider are never searched.
        var missingId = R.id.textView_client_name
        var viewBinding: ItemOrderHeaderBinding? = null
        val clientName = g_2.z(view, R.id.textView_client_name) as TextView?
        if (clientName != null) {
            missingId = R.id.textView_client_phone
            val clientPhone = g_2.z(view, R.id.textView_client_phone) as TextView?
            if (clientPhone != null) {
                missingId = R.id.textView_delivery_date
                val deliveryDate = g_2.z(view, R.id.textView_delivery_date) as TextView?
                if (deliveryDate != null) {
                    missingId = R.id.textView_payment_type
                    val paymentType = g_2.z(view, R.id.textView_payment_type) as TextView?
                    if (paymentType != null) {
                        missingId = R.id.view_products_divider
                        val productsDivider = g_2.z<View>(view, R.id.view_products_divider)
                        if (productsDivider != null) {
                            // The row root must be a ConstraintLayout; any other root type fails
                            // here with ClassCastException, not with the missing-view message.
                            viewBinding = ItemOrderHeaderBinding(
                                view as ConstraintLayout,
                                clientName,
                                clientPhone,
                                deliveryDate,
                                paymentType,
                                productsDivider
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, so the message reads like
        // "...:id/textView_delivery_date".
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
