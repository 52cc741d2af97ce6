/*
 * Builds a no-connection screen from no_connection_view. Init checks that five child views exist,
 * wraps them with this view in a public BonusItemBinding, and sets the primary button text and
 * whether the secondary button shows from XML attributes. It then covers the area with a white,
 * clickable background. Callers attach click behavior through the two listener setters.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import databinding.BonusItemBinding

class NoConnectionView constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs, 0) {

    val binding: BonusItemBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.no_connection_view, this)

        // Names the missing resource in the exception, so a layout lacking any of the five ids
        // fails at construction.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val buttonPrimary = findViewById<MaterialButton>(R.id.button_primary)
            ?: throw missingView(R.id.button_primary)
        val buttonSecondary = findViewById<MaterialButton>(R.id.button_secondary)
            ?: throw missingView(R.id.button_secondary)
        val imageViewNoConnection = findViewById<ImageView>(R.id.imageView_no_connection)
            ?: throw missingView(R.id.imageView_no_connection)
        val textViewLabel = findViewById<TextView>(R.id.textView_label)
            ?: throw missingView(R.id.textView_label)
        val textViewNoConnectionDescription = findViewById<TextView>(R.id.textView_no_connection_description)
            ?: throw missingView(R.id.textView_no_connection_description)

        binding = BonusItemBinding(
            parent = this,
            buttonPrimary = buttonPrimary,
            buttonSecondary = buttonSecondary,
            imageViewNoConnection = imageViewNoConnection,
            textViewLabel = textViewLabel,
            textViewNoConnectionDescription = textViewNoConnectionDescription,
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoConnectionView)
        // Index 1 is a boolean defaulting to false, so the secondary button stays hidden unless
        // the XML asks for it; index 0 gives the primary button's text.
        val isSecondaryButtonVisible = typedArray.getBoolean(1, false)

        binding.buttonPrimary.setText(typedArray.getString(0))
        setBackgroundResource(R.color.white)
        // Clickable so touches stop here rather than reaching views underneath.
        isClickable = true
        isFocusable = true
        setSecondaryButtonVisibility(isSecondaryButtonVisible)
        typedArray.recycle()
    }

    fun setPrimaryButtonListener(listener: View.OnClickListener) {
        binding.buttonPrimary.setOnClickListener(listener)
    }

    fun setSecondaryButtonListener(listener: View.OnClickListener) {
        binding.buttonSecondary.setOnClickListener(listener)
    }

    private fun setSecondaryButtonVisibility(visible: Boolean) {
        if(visible) {
            binding.buttonSecondary.visibility = VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            binding.buttonSecondary.visibility = GONE
        }
    }
}
