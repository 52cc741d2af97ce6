/*
 * Pairs the price text view with its unit text view, in constructor order.
 */
package ui.bindings;

import android.widget.TextView;

import r4.a_2;

public final class PriceTextHolder implements a_2 {
	public final TextView priceView;
	public final TextView unitView;

	public PriceTextHolder(TextView priceView, TextView unitView) {
		this.priceView = priceView;
		this.unitView = unitView;
	}
}
