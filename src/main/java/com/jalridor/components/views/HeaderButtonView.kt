/*
 * Inflates a single button, labels it from a string resource attribute and lets callers attach its
 * click listener.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R

class HeaderButtonView(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet, 0) {

    private lateinit var headerButton: Button

    init {
        inflate(context, R.layout.header_button_view, this)
        // The !! throws if the layout has no button_header.
        headerButton = findViewById(R.id.button_header)!!
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderButtonView)

        setButtonText(typedArray.getResourceId(0, R.string.share_catalog_button))
        typedArray.recycle()
    }

    fun setButtonClickListener(listener: View.OnClickListener) {
        headerButton.setOnClickListener(listener)
    }

    private fun setButtonText(text: Int) {
        headerButton.text = context.getString(text)
    }
}
