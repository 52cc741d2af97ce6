/*
 * Holds the views of activity_aggregated_sales as typed fields, which inflate fills by looking
 * each view up by id in the inflated layout. The screen reads the public fields directly, and
 * getRoot hands out the root CoordinatorLayout, which is otherwise private.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.LoadingView

/**
 * Views of activity_aggregated_sales, the last period's sales with the products that went over the
 * limit.
 */
class ActivityAggregatedSalesBinding(
    private val rootLayout: CoordinatorLayout,
    val toolbar: CustomToolbar,
    val progressBar: LoadingView,
    val textViewPeriod: TextView,
    val textViewTotal: TextView,
    val recyclerViewProducts: RecyclerView,
    val buttonKnowMore: MaterialButton,
    val buttonContactUs: MaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Inflates the layout with no parent; a missing view throws naming its id. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAggregatedSalesBinding {
            // With a null parent, the root gets no layout params from a container and is attached
            // to nothing.
            val view = inflater.inflate(R.layout.activity_aggregated_sales, null, false)
            // T is inferred from the constructor parameter each call fills, so one helper serves
            // every view type.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // A root that is not a CoordinatorLayout throws ClassCastException before any lookup.
            // The finds then run in argument order, so the first missing id in this list is the
            // one named.
            return ActivityAggregatedSalesBinding(
                view as CoordinatorLayout,
                find(R.id.toolbar),
                find(R.id.progress_bar),
                find(R.id.textView_period),
                find(R.id.textView_total),
                find(R.id.recyclerView_products),
                find(R.id.button_know_more),
                find(R.id.button_contact_us),
            )
        }
    }
}
