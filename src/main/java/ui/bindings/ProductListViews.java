package ui.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

import r4.a_2;

/**
 * Holds the product list screen's root, offline view, loading view, list and toolbar. It only
 * stores references.
 */
public final class ProductListViews implements a_2, androidx.viewbinding.ViewBinding {
	public final ConstraintLayout layout;
	public final NoConnectionView noConnectionView;
	public final LoadingView loadingView;
	public final RecyclerView recyclerView;
	public final CustomToolbar toolbar;

	/**
	 * The parameter order decides which field each view lands in.
	 */
	public ProductListViews(ConstraintLayout layout, NoConnectionView productListViewNoConnectionView, LoadingView productListViewLoadingView, RecyclerView recyclerView, CustomToolbar toolbarProductCatalog) {
		this.layout = layout;
		this.noConnectionView = productListViewNoConnectionView;
		this.loadingView = productListViewLoadingView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbarProductCatalog;
	}

	/** The root view, so the screen can hold this as a view binding. */
	@Override
	public ConstraintLayout getRoot() {
		return layout;
	}

	/** The loading view under the name the products' state observer uses. */
	public LoadingView getProgressBar() {
		return loadingView;
	}

	/** The no-connection view under the name the products' state observer uses. */
	public NoConnectionView getNoConnectionViewProducts() {
		return noConnectionView;
	}

	/** The product list under the name the products' state observer uses. */
	public RecyclerView getRecyclerViewProducts() {
		return recyclerView;
	}
}
