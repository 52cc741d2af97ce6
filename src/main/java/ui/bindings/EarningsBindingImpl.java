/*
 * Concrete binding for the prices layout whose only update strikes through the price text. The
 * constructor calls t, which sets dirty bit 1. The next l pass clears the flags and applies the
 * strike-through whenever that bit is pending.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import viewutils.ViewExtensionsKt;

public final class EarningsBindingImpl extends EarningsBinding {
	/**
	 * Maps view ids to slots of the bindings array: leader price 2, unit 3, separator 4, earnings
	 * 5.
	 */
	public static final SparseIntArray viewIds;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.textView_leader_price, 2);
		viewIds.put(R.id.textView_price_unit_measurement, 3);
		viewIds.put(R.id.view_separator, 4);
		viewIds.put(R.id.textView_earnings, 5);
	}

	public long dirtyFlags = -1;

	public EarningsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.z(dataBindingComponent, view, 6, null, viewIds));
	}

	private EarningsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Slots: 5 earnings, 2 leader price, 1 price, 3 unit measurement; slot 4 is not passed on.
		super(dataBindingComponent, view, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		this.price.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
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
			// Flags are read and cleared under the lock, so a request made during the pass stays
			// pending for the next one.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirty & 1) != 0) {
			ViewExtensionsKt.setStrikeThrough(this.price);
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
			this.dirtyFlags = 1 ;
		}
		M();
	}
}
