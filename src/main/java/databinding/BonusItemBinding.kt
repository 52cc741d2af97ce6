package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Views of no_connection_view, which NoConnectionView inflates into itself and looks up. The
 * parent is the view the layout was merged into, so it is also the root.
 */
class BonusItemBinding(
    val parent: ConstraintLayout,
    val buttonPrimary: MaterialButton,
    val buttonSecondary: MaterialButton,
    val imageViewNoConnection: ImageView,
    val textViewLabel: TextView,
    val textViewNoConnectionDescription: TextView,
) : ViewBinding {

    override fun getRoot(): View = parent
}
