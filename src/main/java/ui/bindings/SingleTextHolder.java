/*
 * Keeps only the text view; the ConstraintLayout passed to the constructor is not stored.
 */
package ui.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import r4.a_2;

public final class SingleTextHolder implements a_2 {
	public final TextView textView;

	public SingleTextHolder(ConstraintLayout constraintLayout, TextView textView) {
		this.textView = textView;
	}
}
