package ui.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

import r4.a_2;

/**
 * Holds references to one screen's views: root layout, offline and loading states, list and
 * toolbar. It binds nothing.
 */
public final class ScreenViews implements a_2, androidx.viewbinding.ViewBinding {
	public final ConstraintLayout layout;
	public final NoConnectionView noConnectionView;
	public final LoadingView loadingView;
	public final RecyclerView recyclerView;
	public final CustomToolbar toolbar;
	/** The loading view (id progress_bar) under the name the categories state observer reads. */
	public final LoadingView progressBar;

	public ScreenViews(ConstraintLayout layout, NoConnectionView noConnectionView, LoadingView loadingView, RecyclerView recyclerView, CustomToolbar customToolbar) {
		this.layout = layout;
		this.noConnectionView = noConnectionView;
		this.loadingView = loadingView;
		this.recyclerView = recyclerView;
		this.toolbar = customToolbar;
		this.progressBar = loadingView;
	}

	/** The root view, so the screen can hold this as a view binding. */
	@Override
	public ConstraintLayout getRoot() {
		return layout;
	}
}
