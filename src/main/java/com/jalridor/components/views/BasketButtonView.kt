/*
 * Builds a full-width, rounded basket button of fixed height from the basket_button layout and
 * lets callers replace the shown total price; the price text view is looked up once in init and
 * reused by setTotalPrice.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R

class BasketButtonView constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {

    private lateinit var totalPriceText: TextView

    init {
        setBackgroundResource(R.drawable.bg_round_corners_custom_button)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_normal_100)
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_normal_100)
        val basketPadding = resources.getDimensionPixelSize(R.dimen.spacing_normal_600)
        // Left and right get spacing_normal_600, top and bottom spacing_normal_100.
        setPadding(basketPadding, padding, basketPadding, horizontalMargin)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.height_button_normal_800)
        )
        inflate(context, R.layout.basket_button, this)
        // The !! throws if the inflated layout has no textView_total_price.
        totalPriceText = findViewById(R.id.textView_total_price)!!
    }

    fun setTotalPrice(total: String) {
        totalPriceText.setText(total)
    }
}
