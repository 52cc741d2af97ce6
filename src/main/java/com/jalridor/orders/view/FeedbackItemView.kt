/*
 * Shows one rateable feedback item: a header with a label, a rating bar, a list of selectable
 * reasons and a free-text details field, with the body collapsible. The constructor inflates the
 * layout, builds the binding by hand from required child views, and wires the rating bar and text
 * field to listener objects that receive this view. Callers supply the label and a reason map with
 * setRatingReasons. They read the current rating, reasons and details through data, and call
 * validateDetails to flag a blank details field.
 */
package com.jalridor.orders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jalridor.android.R
import app.orders.ui.FeedbackReasonAdapter
import nl.SpacingDecoration
import com.jalridor.orders.databinding.FeedbackItemViewBinding as OrderItemBinding
import per.wsj.library.AndRatingBar
import v2.ContextCompat
import yn.DetailsTextWatcher
import yn.RatingChangeListener
import yn.RatingTouchListener
import yn.ReasonToggleListener

class FeedbackItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * The adapter gets a toggle listener bound to this view and keeps the selected reason strings
     * that data and validateDetails read.
     */
    val reasonsAdapter = FeedbackReasonAdapter(ReasonToggleListener(this))
    val binding: OrderItemBinding

    var onSelectRatingChange: (() -> Unit)? = null

    /**
     * Reasons per rating value, each as a pair of strings; setRatingReasons replaces the contents
     * as a whole.
     */
    val reasonsByRating = mutableMapOf<Int, List<Pair<String, String>>>()
    /**
     * Recomputed on each read: the rating is truncated to an Int, so 3.5 stars gives 3, and
     * details are null when blank.
     */
    val data: Triple<Int, List<String>, String?> get() = Triple(
        binding.itemRatingBar.rating.toInt(),
        reasonsAdapter.selectedReasons,
        getDetails()
    )

    init {
        // Inflated without attaching and then added by hand so the root can be passed to the
        // binding; the cast below fails if the layout's root is not a ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.feedback_item_view, this, false)

        addView(view)

        // Looks up a required child view and fails with its resource name when it is missing.
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val itemBodyContainer = requireView<LinearLayout>(R.id.itemBodyContainer)
        val itemHeaderContainer = requireView<LinearLayout>(R.id.itemHeaderContainer)
        val itemRatingBar = requireView<AndRatingBar>(R.id.itemRatingBar)
        val itemReasonsRecyclerView = requireView<RecyclerView>(R.id.itemReasonsRecyclerView)
        val itemDetailsTextInput = requireView<TextInputLayout>(R.id.textInputItemDetails)
        val itemDescriptionTextView = requireView<TextView>(R.id.textViewItemDescription)
        val itemDetailsViewIds = requireView<TextView>(R.id.textViewItemDetailsLabel)
        val itemTextView = requireView<TextView>(R.id.textViewItemLabel)
        binding = OrderItemBinding(
            view as ConstraintLayout,
            itemBodyContainer,
            itemHeaderContainer,
            itemRatingBar,
            itemReasonsRecyclerView,
            itemDetailsTextInput,
            itemDescriptionTextView,
            itemDetailsViewIds,
            itemTextView
        )

        itemReasonsRecyclerView.layoutManager = LinearLayoutManager(context)
        itemReasonsRecyclerView.addItemDecoration(
            SpacingDecoration(itemReasonsRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_small_800))
        )
        itemReasonsRecyclerView.adapter = reasonsAdapter

        itemRatingBar.setOnTouchListener(RatingTouchListener(this))
        itemRatingBar.onRatingBarChangeListener = RatingChangeListener(this)
        itemDetailsTextInput.editText?.addTextChangedListener(DetailsTextWatcher(this))
    }

    private fun getDetails() =
        if (binding.textInputItemDetails.editText?.text.isNullOrBlank()) {
            null
        } else {
            binding.textInputItemDetails.editText?.text.toString()
        }

    fun setExpanded(expanded: Boolean) {
        // GONE, unlike INVISIBLE, also removes the body's space from the layout.
        binding.itemBodyContainer.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun setRatingReasons(labelRes: Int, ratingReasons: Map<Int, List<Pair<String, String>>>) {
        // Clears before copying so that reasons from an earlier call never linger; labelRes must
        // be a string resource.
        reasonsByRating.clear()
        reasonsByRating.putAll(ratingReasons)
        binding.textViewItemLabel.setText(labelRes)
    }

    /**
     * Marks the details field as an error when "other" is selected but no details were entered.
     * Returns true if the error was shown.
     */
    fun validateDetails(): Boolean {
        if (!reasonsAdapter.selectedReasons.contains("other")) {
            return false
        }

        // The error shows only when the field exists and is blank; a missing edit text yields null
        // here, and the method returns false.
        if (binding.textInputItemDetails.editText?.text?.isBlank() != true) {
            return false
        }

        with(binding) {
            textViewItemDetailsLabel.setTextColor(
                ContextCompat.getColor(context, R.color.red)
            )
            val colorStateList =
                ContextCompat.getColorStateList(context, R.color.color_hint_error_label)
            if (colorStateList != null) {
                textInputItemDetails.setBoxStrokeColorStateList(colorStateList)
            }
            textInputItemDetails.editText?.setHintTextColor(
                ContextCompat.getColor(context, R.color.red)
            )
        }

        return true
    }

    fun setOnSelectRating(onSelectRatingChange: () -> Unit) {
        this.onSelectRatingChange = onSelectRatingChange
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
