/*
 * A ConstraintLayout that inflates item_hero, adds it as its child and wraps its guideline, mask
 * image and two text views in a BannerBinding built during construction. Views are looked up in a
 * fixed order, and the first one not found ends construction with a NullPointerException naming
 * its resource ID.
 */
package com.jalridor.checkout.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.g_2
import com.jalridor.android.R
import app.checkout3.BannerBinding

class HeroItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Initialized after the ConstraintLayout constructor, so context and addView are usable inside
     * inflateBinding.
     */
    val binding: BannerBinding = inflateBinding()

    private fun inflateBinding(): BannerBinding {
        // The view is inflated without attaching so the layout params from the XML are kept, then
        // added explicitly below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_hero, this, false)
        addView(view)
        // Binds the item's views, reporting the first one that is missing
        var missingId = R.id.background
        // The background is only required to exist and is not stored in the binding.
        if (g_2.z<View>(view, R.id.background) != null) {
            missingId = R.id.guideline_horizontal_16dp
            val guideline: Guideline? = g_2.z(view, R.id.guideline_horizontal_16dp)
            if (guideline != null) {
                missingId = R.id.imageView_hero_mask
                val imageViewHeroMask: ImageView? = g_2.z(view, R.id.imageView_hero_mask)
                if (imageViewHeroMask != null) {
                    missingId = R.id.textView_amount
                    val textViewAmount: TextView? = g_2.z(view, R.id.textView_amount)
                    if (textViewAmount != null) {
                        missingId = R.id.textView_hero_label
                        val textViewHeroLabel: TextView? = g_2.z(view, R.id.textView_hero_label)
                        if (textViewHeroLabel != null) {
                            // BannerBinding receives only these four views and not the inflated
                            // root.
                            return BannerBinding(guideline, imageViewHeroMask, textViewAmount, textViewHeroLabel)
                        }
                    }
                }
            }
        }
        // For example, if the background and guideline are found but the mask image is not, the
        // message names R.id.imageView_hero_mask.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
