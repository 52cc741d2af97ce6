package ui.bindings;

import android.widget.ImageView;

import r4.a_2;

/**
 * Holds a single image view reference and has no behaviour.
 */
public final class ImageHolder implements a_2, androidx.viewbinding.ViewBinding {
	public final ImageView imageView;

	public ImageHolder(ImageView imageView) {
		this.imageView = imageView;
	}

	/** The root view, so the screen can hold this as a view binding. */
	@Override
	public ImageView getRoot() {
		return imageView;
	}
}
