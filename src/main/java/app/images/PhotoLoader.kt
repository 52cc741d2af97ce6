package app.images

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picked or captured photo into an image view. A null uri clears the view.
 */
class PhotoLoader {
    fun load(uri: Uri?, imageView: ImageView) {
        Glide.with(imageView.context).load(uri).into(imageView)
    }
}
