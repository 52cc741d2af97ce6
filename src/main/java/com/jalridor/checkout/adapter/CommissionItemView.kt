/*
 * A ConstraintLayout that inflates item_commission, adds it as its child and exposes that item's
 * image and two text views through a SummaryItemBinding built during construction. Building fails
 * with a NullPointerException that names the first required view it cannot find.
 */
package com.jalridor.checkout.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.g_2
import com.jalridor.android.R
import app.checkout3.SummaryItemBinding

class CommissionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Built in the property initializer, which runs after the ConstraintLayout constructor, so
     * context is already available.
     */
    val binding: SummaryItemBinding = inflateBinding()

    private fun inflateBinding(): SummaryItemBinding {
        // Inflating with this view as the parent but without attaching keeps the layout params
        // from the XML, and addView then attaches the view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_commission, this, false)
        addView(view)
        // Binds the item's views, reporting the first one that is missing
        var missingId = R.id.imageView
        val imageView: ImageView? = g_2.z(view, R.id.imageView)
        if (imageView != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.textView_commission_amount
            val textViewCommissionAmount: TextView? = g_2.z(view, R.id.textView_commission_amount)
            if (textViewCommissionAmount != null) {
                missingId = R.id.textView_commission_label
                val textViewCommissionLabel: TextView? = g_2.z(view, R.id.textView_commission_label)
                if (textViewCommissionLabel != null) {
                    // The item's root layout is passed twice, once as the binding root and once as
                    // a view field.
                    return SummaryItemBinding(
                        layout,
                        imageView,
                        layout,
                        textViewCommissionAmount,
                        textViewCommissionLabel
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
