/*
 * Shows a coupon summary card. Init inflates coupon_view into this layout, checks that six text
 * views exist, bundles them in a CouponViewBinding and fills the coupon code, discount, subtotal
 * and total from XML attributes. The two label views are bound but never set here, so their text
 * comes from the layout.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R
import databinding.CouponViewBinding

class CouponView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned once in init, after every required view was found.
     */
    private var binding: CouponViewBinding

    init {
        setBackgroundResource(R.drawable.bg_round_corners)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_small_800)
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_small_800)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_normal_200),
            verticalPadding,
            resources.getDimensionPixelSize(R.dimen.spacing_normal_200),
            horizontalMargin
        )
        layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.coupon_view, this)

        // Builds the exception thrown when a view is absent and names the resource, so a layout
        // that drops an id fails at construction.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val couponCodeText = findViewById<TextView>(R.id.textView_coupon_code)
            ?: throw missingView(R.id.textView_coupon_code)
        val discountText = findViewById<TextView>(R.id.textView_discount)
            ?: throw missingView(R.id.textView_discount)
        val subtotalText = findViewById<TextView>(R.id.textView_subtotal)
            ?: throw missingView(R.id.textView_subtotal)
        val subtotalLabelText = findViewById<TextView>(R.id.textView_subtotal_label)
            ?: throw missingView(R.id.textView_subtotal_label)
        val totalText = findViewById<TextView>(R.id.textView_total)
            ?: throw missingView(R.id.textView_total)
        val totalLabelText = findViewById<TextView>(R.id.textView_total_label)
            ?: throw missingView(R.id.textView_total_label)

        binding = CouponViewBinding(
            couponCodeText = couponCodeText,
            discountText = discountText,
            subtotalText = subtotalText,
            subtotalLabelText = subtotalLabelText,
            totalText = totalText,
            totalLabelText = totalLabelText,
        )

        // Attribute indices map as 0 coupon code, 1 discount, 2 subtotal and 3 total; an unset
        // attribute gives null and leaves that text empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponView)
        with(binding) {
            subtotalText.setText(typedArray.getString(2))
            couponCodeText.setText(typedArray.getString(0))
            discountText.setText(typedArray.getString(1))
            totalText.setText(typedArray.getString(3))
        }.also { typedArray.recycle() }
    }
}
