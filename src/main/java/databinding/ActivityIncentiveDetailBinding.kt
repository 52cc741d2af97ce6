package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.feed.viewmodels.IncentiveDetailViewModel

/**
 * Views of activity_incentive_detail. Once the screen's view model is set, the incentive's name and
 * description follow its state and the button asks it to contact support.
 */
class ActivityIncentiveDetailBinding(
    private val rootLayout: CoordinatorLayout,
    val toolbar: Toolbar,
    val textViewTitle: TextView,
    val textViewDescription: TextView,
    val buttonContactUs: MaterialButton,
) : ViewBinding {

    var viewModel: IncentiveDetailViewModel? = null
        private set

    override fun getRoot(): View = rootLayout

    /**
     * Binds the views to the view model for as long as the screen holding the root lives, so the
     * root must already be in the activity's content view.
     */
    fun setViewModel(viewModel: IncentiveDetailViewModel) {
        this.viewModel = viewModel
        viewModel.state.observe(rootLayout.findViewTreeLifecycleOwner()!!) { state ->
            textViewTitle.text = state.incentiveItem.name
            textViewDescription.text = state.incentiveItem.description
        }
        buttonContactUs.setOnClickListener { viewModel.onContactSupportClicked() }
    }

    companion object {
        /** Inflates the layout with no parent; a missing view throws naming its id. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityIncentiveDetailBinding {
            val view = inflater.inflate(R.layout.activity_incentive_detail, null, false)
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityIncentiveDetailBinding(
                view as CoordinatorLayout,
                find(R.id.toolbar),
                find(R.id.textView_title),
                find(R.id.textView_description),
                find(R.id.button_contact_us),
            )
        }
    }
}
