/*
 * Abstract data binding for the product detail layout that exposes the action button, coordinator
 * layout, picker, list and toolbar, and holds a view model set through setViewModel. inflate
 * builds it with no parent and unattached, so the caller must attach the root view itself. Two
 * getters return the picker and action button under other names.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.PickerView;

public abstract class ProductDetailBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE = 0;
	public final MaterialButton actionButton;
	public final CoordinatorLayout coordinatorLayout;
	public final PickerView picker;
	public final RecyclerView recyclerView;
	public final CustomToolbar toolbar;

	/**
	 * Written by the implementation's setViewModel; stays null until that is called.
	 */
	public ProductDetailViewModel viewModel;

	public ProductDetailBinding(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, PickerView pickerView, RecyclerView recyclerView, CustomToolbar toolbarProductDetailReplacement) {
		// The 0 is ViewDataBinding's count of observed local fields.
		super(obj, view, 0);
		this.actionButton = materialButton;
		this.coordinatorLayout = coordinatorLayout;
		this.picker = pickerView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbarProductDetailReplacement;
	}

	/**
	 * Implementations store the given model in viewModel.
	 */
	public abstract void setViewModel(ProductDetailViewModel viewModel);

	/**
	 * Inflates activity_product_detail unattached and binds it, as the generated inflate does.
	 */
	public static ProductDetailBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, null, false);
	}

	/** The quantity picker under the name the product detail's state observer uses. */
	public PickerView getPickerViewProductDetail() {
		return picker;
	}

	/** The add-to-cart button (the action button) under the name the state observer uses. */
	public MaterialButton getButtonAddProduct() {
		return actionButton;
	}
}
