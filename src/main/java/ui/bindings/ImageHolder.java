package ui.bindings;

import android.widget.ImageView;

import r4.a_2;

/**
 * Holds a single image view reference and has no behaviour.
 */
public final class ImageHolder implements a_2 {
	public final ImageView imageView;

	public ImageHolder(ImageView imageView) {
		this.imageView = imageView;
	}
}
