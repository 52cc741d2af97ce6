package ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import r4.a_2;

public final class PagerIndicatorViews implements a_2 {
	/**
	 * Selects which field getLayout returns. The first constructor always sets 0.
	 */
	public final int kind;
	public final ViewGroup container;
	public final Object content;
	public final View indicator;
	public final View pager;

	public PagerIndicatorViews(LinearLayout linearLayout, WormDotsIndicator indicator, LinearLayout linearSliderWrapper, ViewPager2 corePager) {
		this.kind = 0;
		this.container = linearLayout;
		this.content = linearSliderWrapper;
		this.indicator = indicator;
		this.pager = corePager;
	}

	public final ViewGroup getLayout() {
		// Kinds 0, 1 and unknown values return content, and only 2 returns container. Kind 0 holds
		// a LinearLayout there; the others a ConstraintLayout.
		switch (this.kind) {
			case 0:
				return (LinearLayout) this.content;
			case 1:
			default:
				return (ConstraintLayout) this.content;
			case 2:
				return (ConstraintLayout) this.container;
		}
	}

	public PagerIndicatorViews(ViewGroup viewGroup, Object content, View indicator, View pager, int kind) {
		this.kind = kind;
		this.container = viewGroup;
		this.content = content;
		this.indicator = indicator;
		this.pager = pager;
	}

	/**
	 * The pager, under the name the product detail screen reads it by.
	 */
	public final View getViewPagerProductImage() {
		return this.pager;
	}

	/**
	 * The page indicator, under the name the product detail screen reads it by.
	 */
	public final View getDotsIndicatorProductImages() {
		return this.indicator;
	}
}
