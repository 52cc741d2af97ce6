/*
 * Inflates empty_view, requires its image and label views, and sets the label text from the
 * EmptyView attribute at index 0 on a white background.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R

class EmptyView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.empty_view, this)

        // Throws with the missing id's resource name, so a layout without either view fails when
        // this view is built.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // The image is not used here, but the layout must contain it
        findViewById<ImageView>(R.id.imageView_no_connection)
            ?: throw missingView(R.id.imageView_no_connection)
        val labelText = findViewById<TextView>(R.id.textView_label)
            ?: throw missingView(R.id.textView_label)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        labelText.setText(typedArray.getString(0))
        setBackgroundResource(R.color.white)
        // Being clickable lets this view take touches instead of passing them to views beneath it.
        isClickable = true
        isFocusable = true
        typedArray.recycle()
    }
}
