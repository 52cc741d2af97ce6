/*
 * Concrete binding for the product detail layout that wires the picker's decrease and increase
 * runnables and the action button's click listener. The constructor builds the three listeners and
 * calls t, which sets dirty bit 2. The next l pass clears all flags and, on seeing bit 2, attaches
 * them. setViewModel stores the model and adds bit 1, which l does not read, so q reports a
 * pending change without the listeners being touched.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailRunnable;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;
import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.PickerView;

import viewutils.ViewExtensionsKt;

public final class ProductDetailBindingImpl extends ProductDetailBinding implements ProductDetailRunnable.RunnableHost, ProductDetailClickListener.ClickListenerHost {
	/**
	 * Maps view ids to slots: toolbar 3, list 4, barrier 5; slots 0 to 2 have no entry here.
	 */
	public static final SparseIntArray viewIds;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.toolbar_product_detail, 3);
		viewIds.put(R.id.recyclerView_product_detail, 4);
		viewIds.put(R.id.barrier, 5);
	}

	public final ProductDetailClickListener addClickListener;
	public final ProductDetailRunnable decreaseClickListener;
	public long dirtyFlags = -1;
	public final ProductDetailRunnable increaseClickListener;

	public ProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.z(dataBindingComponent, view, 6, null, viewIds));
	}

	private ProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Slots: 1 action button, 0 coordinator, 2 picker, 4 list, 3 toolbar; slot 5 is not passed
		// on.
		super(dataBindingComponent, view, (MaterialButton) bindings[1], (CoordinatorLayout) bindings[0], (PickerView) bindings[2], (RecyclerView) bindings[4], (CustomToolbar) bindings[3]);
		this.actionButton.setTag((Object) null);
		this.coordinatorLayout.setTag((Object) null);
		this.picker.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		// The two runnables differ only by the integer passed: 3 here for increase, 2 below for
		// decrease.
		this.increaseClickListener = new ProductDetailRunnable(this, 3);
		ProductDetailClickListener productDetailClickListener = new ProductDetailClickListener(this);
		this.addClickListener = productDetailClickListener;
		this.decreaseClickListener = new ProductDetailRunnable(this, 2);
		t();
	}

	@Override
	public final boolean D(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void l() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Listeners are attached only on the initial binding pass
		if ((dirty & 2) != 0) {
			ViewExtensionsKt.setOnViewClick(this.actionButton, this.addClickListener);
			this.picker.setDecreaseClickListener(this.decreaseClickListener);
			this.picker.setIncreaseClickListener(this.increaseClickListener);
		}
	}

	@Override
	public final boolean q() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void t() {
		synchronized (this) {
			// Assigns rather than ORs, so any bits set before this call, including the initial -1,
			// are replaced by bit 2 alone.
			this.dirtyFlags = 2;
		}
		M();
	}

	@Override
	public final void setViewModel(ProductDetailViewModel productDetailViewModel) {
		this.viewModel = productDetailViewModel;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		f(9);
		M();
	}
}
