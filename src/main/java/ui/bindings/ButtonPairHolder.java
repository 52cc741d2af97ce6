/*
 * Holds two views in fixed first and second slots.
 */
package ui.bindings;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import r4.a_2;

public final class ButtonPairHolder implements a_2 {
	public final View firstButton;
	public final View secondButton;

	public ButtonPairHolder(View firstView, View secondView) {
		this.firstButton = firstView;
		this.secondButton = secondView;
	}

	/**
	 * Argument order is reversed here: the first parameter goes into secondButton, the second into
	 * firstButton.
	 */
	public ButtonPairHolder(MaterialButton buttonSecond, MaterialButton buttonFirst) {
		this.secondButton = buttonSecond;
		this.firstButton = buttonFirst;
	}
}
