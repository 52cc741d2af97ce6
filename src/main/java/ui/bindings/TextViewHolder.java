package ui.bindings;

import android.view.View;
import android.widget.TextView;

import r4.a_2;

/**
 * Pairs a root view with its text view and has no behaviour.
 */
public final class TextViewHolder implements a_2 {
	public final View root;
	public final TextView textView;

	public TextViewHolder(View view, TextView textView) {
		this.root = view;
		this.textView = textView;
	}

	/** The root view, under the name the order detail rows use. */
	public View getLayoutContainer() {
		return root;
	}
}
