/*
 * ViewPager2 adapter that shows one image fragment per entry of the mutable images list. Each
 * fragment gets its normal and high-resolution image through a parcelable argument stored under
 * KEY_IMAGE.
 */
package app.products

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.basket.ui.ProductImageFragment2 as ProductImageFragment
import app.catalog.dto.ProductDetailImage
import app.catalog.ui.ProductDetailImageArgument

class ImageSliderAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Nothing here calls a notify method when this list changes, so whoever edits it must tell the
     * adapter.
     */
    val images = mutableListOf<ProductDetailImage>()

    override fun getItemCount() = images.size

    override fun createFragment(position: Int): Fragment {
        val image = images[position]
        val fragment = ProductImageFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("KEY_IMAGE", ProductDetailImageArgument(image.image, image.highResolutionImage))
        }
        return fragment
    }
}
