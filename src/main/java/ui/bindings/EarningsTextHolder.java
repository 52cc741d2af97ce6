/*
 * Holds the earnings value view and its label view as a pair, in constructor order.
 */
package ui.bindings;

import android.widget.TextView;

import r4.a_2;

public final class EarningsTextHolder implements a_2 {
	public final TextView earningsView;
	public final TextView labelView;

	public EarningsTextHolder(TextView earningsView, TextView earningsLabel) {
		this.earningsView = earningsView;
		this.labelView = earningsLabel;
	}
}
