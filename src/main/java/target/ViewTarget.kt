package target

import android.view.View

/**
 *
 * Represents a [DrawableTarget], but containing the specific [T] type
 * */
interface ViewTarget<out T : View> : DrawableTarget {

    /**
     * Returns the view this target draws into, typed as T.
     */
    fun getView(): T

}
