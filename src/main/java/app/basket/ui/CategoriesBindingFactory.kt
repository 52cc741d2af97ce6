/*
 * Turns the inflated root of the categories screen into its binding object, casting the root to
 * ConstraintLayout and looking up four child views by ID. The object itself is a (View) -> binding
 * function, so it can be passed wherever such a factory is expected.
 */
package app.basket.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalridor.android.R
import ui.bindings.ScreenViews as FragmentCategoriesBinding
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.LoadingView
import com.jalridor.components.views.NoConnectionView

/**
 * Binds the views of the categories screen
 */
object CategoriesBindingFactory: (View) -> FragmentCategoriesBinding {

    /**
     * Binds the views of the categories screen, failing on the first missing one
     */
    override fun invoke(view: View): FragmentCategoriesBinding {
        // Lookups run in argument order, so the first absent ID stops the rest with a
        // NullPointerException naming that resource. A view found under an ID but of another type
        // fails its cast with ClassCastException instead, and so does a root that is not a
        // ConstraintLayout.
        return FragmentCategoriesBinding(
            view as ConstraintLayout,
            com.bumptech.glide.g_2.z(view, R.id.no_connection_view) as NoConnectionView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.no_connection_view)),
            com.bumptech.glide.g_2.z(view, R.id.progress_bar) as LoadingView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar)),
            com.bumptech.glide.g_2.z(view, R.id.recyclerView_categories) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView_categories)),
            com.bumptech.glide.g_2.z(view, R.id.toolbar) as CustomToolbar? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        )
    }
}
