/*
 * Three callbacks, for start, error and success, each given a nullable Drawable.
 */
package target

import android.graphics.drawable.Drawable

interface DrawableTarget {

    fun onStart(placeholder: Drawable?)
    fun onError(error: Drawable?)
    fun onSuccess(result: Drawable?)

}
