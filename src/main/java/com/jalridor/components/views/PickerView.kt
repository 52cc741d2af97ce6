/*
 * Compound quantity picker built around an inflated layout. The constructor gives the view a
 * rounded background and equal padding, inflates the picker layout into itself, and requires four
 * children, which it wraps in binding. It then sets the quantity and unit texts from the first two
 * styled attributes. All later changes go through binding: the two texts, the unit's visibility,
 * click callbacks for the decrease and increase images, and the decrease image's icon. Measurement
 * logs a message when the parent offers less than the suggested minimum size.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.g_2
import com.jalridor.android.R
import com.jalridor.android.R.styleable as Styleable
import ql.PickerBinding

class PickerView : ConstraintLayout {
    /**
     * Assigned once in the constructor, after all four children are found; every setter below
     * reads it, so none may run before construction finishes.
     */
    val binding: PickerBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is the only constructor, so the view can be created only from XML or with an explicit
     * AttributeSet, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setBackgroundResource(R.drawable.bg_round_corners_picker)
        resources.getDimensionPixelSize(R.dimen.spacing_small_400).also {
            setPadding(it, it, it, it)
        }
        layoutParams = MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.WRAP_CONTENT
        )
        // Because the root is this view, the layout's children are attached directly to it, so the
        // lookups below can find them on this.
        LayoutInflater.from(context).inflate(R.layout.picker, this)

        // Each inflated child is required; a missing one fails with its resource name
        val imageViewDecreaseQuantity = g_2.z(this, R.id.imageView_decrease_quantity) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageView_decrease_quantity)
            )
        val imageViewIncreaseQuantity = g_2.z(this, R.id.imageView_increase_quantity) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageView_increase_quantity)
            )
        val textViewQuantity = g_2.z(this, R.id.textView_quantity) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textView_quantity)
            )
        val textViewUnitMeasurement = g_2.z(this, R.id.textView_unit_measurement) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textView_unit_measurement)
            )

        binding = PickerBinding(
            this,
            imageViewDecreaseQuantity,
            imageViewIncreaseQuantity,
            textViewQuantity,
            textViewUnitMeasurement
        )
        // Index 0 fills the quantity and index 1 the unit, following attribute order in the
        // PickerView styleable; an absent attribute gives null, which leaves the text empty.
        // recycle must come after both reads.
        context.obtainStyledAttributes(attrs, Styleable.PickerView).apply {
            binding.textViewQuantity.text = getString(0)
            binding.textViewUnitMeasurement.text = getString(1)

            recycle()
        }
    }

    /**
     * Both calls go to the member resolveSize below, so a spec smaller than the suggested minimum
     * is logged; super.onMeasure then measures the ConstraintLayout children and sets the final
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minW = suggestedMinimumWidth
        val w: Int = resolveSize(minW, widthMeasureSpec)

        val minH = suggestedMinimumHeight
        val h: Int = resolveSize(minH, heightMeasureSpec)

        setMeasuredDimension(w, h)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setUnitOfMeasurementVisibility(visible: Boolean) {
        binding.textViewUnitMeasurement.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * EXACTLY keeps the offered size, AT_MOST takes the smaller of the two, and UNSPECIFIED or any
     * other mode takes specSize. For example, specSize 200 with AT_MOST 150 returns 150 and logs,
     * while EXACTLY 300 returns 300 without logging.
     */
    @JvmName("resolveSizeLogged")
    fun resolveSize(specSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSizeResolved = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {}
            MeasureSpec.AT_MOST -> specSizeResolved = Math.min(specSize, specSizeResolved)
            MeasureSpec.UNSPECIFIED -> specSizeResolved = specSize
            else -> specSizeResolved = specSize
        }
        if (specSizeResolved < specSize) {
            Log.v("ViewSize", "The view is too small, the content might get cut")
        }
        return specSizeResolved
    }

    /**
     * Each call replaces the previous listener; the Runnable gets no reference to the view.
     */
    fun setDecreaseClickListener(listener: Runnable) {
        binding.imageViewDecreaseQuantity.setOnClickListener { listener.run() }
    }
    fun setIncreaseClickListener(listener: Runnable) {
        binding.imageViewIncreaseQuantity.setOnClickListener { listener.run() }
    }

    fun setQuantity(quantity: String) {
        binding.textViewQuantity.text = quantity
    }

    fun setUnitOfMeasurement(unitOfMeasurement: String) {
        binding.textViewUnitMeasurement.text = unitOfMeasurement
    }

    /**
     * This and setLessIcon change only the decrease image; nothing here tracks the quantity, so
     * the caller decides which icon fits.
     */
    fun setDeleteIcon() {
        binding.imageViewDecreaseQuantity.setImageResource(R.drawable.ic_delete)
    }

    fun setLessIcon() {
        binding.imageViewDecreaseQuantity.setImageResource(R.drawable.ic_less)
    }
}
