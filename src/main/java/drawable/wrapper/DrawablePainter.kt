/*
 * Adapts an Android Drawable to the c_2 base. d attaches the callback, makes the drawable visible
 * and starts any animation; c undoes those steps in reverse order, and a does the same as c. j
 * sizes the drawable to the scope and draws it between the g and o calls. It reads
 * invalidationCount first, so each invalidation, which DrawableCallback turns into an increment of
 * that counter, changes a value the draw has read.
 */
package drawable.wrapper

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.LayoutDirection

import a1.c_2

import com.bumptech.glide.e

import app.core.u1_2
import app.core.z0_2

import h2.j_2

import x0.s_2

import kotlin.math.roundToInt

class DrawablePainter(
    private val drawable: Drawable
) : c_2(), u1_2 {

    private val invalidationCount: z0_2<Int> = q2.c_2.v(0) as z0_2<Int>

    /**
     * Drawable keeps its callback only through a weak reference, so this field holds the single
     * instance that d assigns.
     */
    private val callback by lazy {
        DrawableCallback(this)
    }

    internal fun onDrawableInvalidated() {
        invalidationCount.value++
    }

    override fun d() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun c() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun a() {
        c()
    }

    override fun b(alpha: Float): Boolean {
        // For example, alpha 0.5 gives 127.5, which rounds to 128 before e.R receives it along
        // with 0 and 255.
        drawable.alpha = e.R((alpha * 255).roundToInt(), 0, 255)
        return true
    }

    override fun e(colorFilter: s_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun f(layoutDirection: j_2): Boolean {
        // setLayoutDirection exists from API 23; below that the request is reported as not
        // applied.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setLayoutDirection(
                when(layoutDirection) {
                    j_2.Ltr -> LayoutDirection.LTR
                    j_2.Rtl -> LayoutDirection.RTL
                }
            )
        } else {
            false
        }
    }

    override fun h(): Long {
        // Drawables with no intrinsic size, such as a plain ColorDrawable, report -1, so they fall
        // through to w0.f_2.d.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            return xd.s_2.m(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            return w0.f_2.d
        }
    }

    override fun j(scope: z0.f_2) {
        val intCanvas = scope.c0().c()
        // Read the value so it's counted as observed.
        invalidationCount.value
        // Bounds follow the current draw size on every call; for example, 100.4 by 50.6 becomes
        // 100 by 51.
        drawable.setBounds(
            0,
            0,
            w0.f_2.e(scope.d()).roundToInt(),
            w0.f_2.c(scope.d()).roundToInt()
        )
        // The finally block makes o run after g even when draw throws.
        try {
            intCanvas.g()
            drawable.draw((intCanvas as x0.b_2).a)
        } finally {
            intCanvas.o()
        }

    }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }
}
