/*
 * Shows one image full-screen in a zoomable PhotoView, loading the "image" extra with Glide. A
 * placeholder drawable is set first, so it is visible while the image loads and stays in place if
 * the load fails. The back button closes the activity.
 */
package com.jalridor.catalog

import app.ui.actions.setDebouncedClickListener
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.jalridor.android.R
import app.productdetail.handlers.InjectableZoomActivity

class ZoomActivity : InjectableZoomActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom)

        val photoView: PhotoView = findViewById(R.id.photo_view)!!
        photoView.setImageResource(R.drawable.image_not_found)
        val startZoomActivity = intent.getStringExtra("image")

        // DiskCacheStrategy.ALL keeps both the source data and the decoded image on disk, so
        // opening the same image again can skip the network.
        Glide.with(this)
            .load(startZoomActivity)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.image_not_found)
            .into(photoView)

        findViewById<View>(R.id.backButton)!!.setDebouncedClickListener {
            finish()
        }
    }
}
