/*
 * Lets the weekly incentive adapter fill either row layout through one bind(item) call.
 */
package earn.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.incentives.model.WeeklyIncentiveUi

abstract class BaseIncentiveViewHolder(view: View): RecyclerView.ViewHolder(view) {
    abstract fun bind(item: WeeklyIncentiveUi)
}
