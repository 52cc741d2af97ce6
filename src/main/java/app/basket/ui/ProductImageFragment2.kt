/*
 * Shows one product image from a ProductDetailImageArgument in the fragment arguments. It loads
 * that image into the bound ImageView with Glide and reports the high-resolution image to the host
 * activity on click. The binder requires a FrameLayout root.
 */
package app.basket.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.catalog.ui.ProductDetailImageArgument
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalridor.android.R
import ui.bindings.ImageHolder as FragmentProductImageBinding

class ProductImageFragment2 : ProductImageFragment() {

    /**
     * Read lazily on first access, so a Parcelable must be under KEY_IMAGE by then; a missing one
     * throws, and one of another type fails the cast.
     */
    val imageArgument: ProductDetailImageArgument by lazy {
        val imageBundle = arguments?.getParcelable<Parcelable>("KEY_IMAGE")
                ?: throw Exception("Unable to get parcelable KEY_IMAGE from bundle argument")
        imageBundle as ProductDetailImageArgument
    }

    val binding by f_2.V(this, ProductImageBinder::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a host activity implementing OnImageSelectedListener is told; with any other host
        // the click does nothing.
        binding.imageView.setDebouncedClickListener {
            val activity = activity
            (activity as? OnImageSelectedListener)
                    ?.onImageSelected(imageArgument.highResolutionImage)
        }
        // Caches both source and decoded data on disk and shows image_not_found when loading
        // fails.
        Glide.with(view)
                .load(imageArgument.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.image_not_found)
                .into(binding.imageView)
    }

    object ProductImageBinder {

        fun bind(view: View): FragmentProductImageBinding {
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.product_detail_image)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.product_detail_image))
            // The layout root must be a FrameLayout.
            view as FrameLayout
            return FragmentProductImageBinding(imageView)
        }
    }

    interface OnImageSelectedListener {
        fun onImageSelected(image: String)
    }

    companion object
}
