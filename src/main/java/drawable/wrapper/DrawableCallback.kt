/*
 * Relays a drawable's callbacks: invalidation bumps the owning DrawablePainter's counter, and
 * scheduled frames are posted to or removed from the main-thread handler.
 */
package drawable.wrapper

import android.graphics.drawable.Drawable

/**
 * Forwards invalidation to the painter and scheduling to the main thread.
 */
internal class DrawableCallback(
    private val owner: DrawablePainter
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        owner.onDrawableInvalidated()
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // `when` is an uptime timestamp, as postAtTime expects.
        MainHandlerHolder.mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandlerHolder.mainHandler.removeCallbacks(what)
    }
}
