/*
 * Abstract data binding that exposes four text views of a prices layout. Instances come from bind,
 * which hands an already inflated view to DataBindingUtil.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE = 0;
	public final TextView earnings;
	public final TextView leaderPrice;
	public final TextView price;
	public final TextView unitMeasurement;

	public EarningsBinding(Object obj, View view, TextView earnings, TextView leaderPrice, TextView price, TextView unitMeasurement) {
		// The 0 is ViewDataBinding's count of observed local fields, matching the implementation's
		// D, which always returns false.
		super(obj, view, 0);
		this.earnings = earnings;
		this.leaderPrice = leaderPrice;
		this.price = price;
		this.unitMeasurement = unitMeasurement;
	}

	/**
	 * Binds an inflated item_product_prices layout, as the generated bind(View) does.
	 */
	public static EarningsBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
