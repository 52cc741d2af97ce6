/*
 * Draws a timed cross-fade between two painters, using the first draw as the start time and
 * durationMillis as the length. Alpha and color filter are kept in state holders that every later
 * layer draw reads. Each frame computes a fade fraction, draws the outgoing painter and then the
 * incoming one, and counts frames until the fraction reaches one. After that it drops the outgoing
 * painter and draws only the incoming one, centering each painter in the container after resizing
 * it with sizeStrategy.
 */
package app.transition

import android.os.SystemClock
import app.core.z0_2
import x0.s_2

class CrossFadeDrawable(
    var from: a1.c_2?,
    val to: a1.c_2?,
    val sizeStrategy: l1.f_2,
    val durationMillis: Int,
    val reverseFade: Boolean,
    val fallbackToSingle: Boolean
) : a1.c_2() {

    /**
     * A value of -1 means no frame has been drawn yet, and the first draw replaces it with the
     * current uptime.
     */
    var startTimeMillis = -1L
    var finished = false
    val alphaState = q2.c_2.v(1.0f) as z0_2
    val colorFilterState = q2.c_2.v(null) as z0_2
    /**
     * Changed on every unfinished frame and never read for drawing.
     */
    val frameCount = q2.c_2.v(0) as z0_2

    override fun b(alpha: Float): Boolean {
        alphaState.value = alpha
        return true
    }

    override fun e(colorFilter: s_2?): Boolean {
        colorFilterState.value = colorFilter
        return true
    }

    override fun h(): Long {
        // A missing painter counts as a zero size, not as an unspecified one
        val inSize = from?.h() ?: w0.f_2.c
        val outSize = to?.h() ?: w0.f_2.c
        // When both sizes are known, width and height are each maxed separately, so 100x40 and
        // 60x80 give 100x80. With fallbackToSingle, a single known size is used instead.
        return when {
            inSize != w0.f_2.d && outSize != w0.f_2.d -> {
                val w = maxOf(w0.f_2.e(inSize), w0.f_2.e(outSize))
                val h = maxOf(w0.f_2.c(inSize), w0.f_2.c(outSize))
                xd.s_2.m(w, h)
            }
            fallbackToSingle && inSize != w0.f_2.d -> inSize
            fallbackToSingle && outSize != w0.f_2.d -> outSize
            else -> w0.f_2.d
        }
    }

    override fun j(drawScope: z0.f_2) {

        if (finished) {
            drawLayer(drawScope, to, alpha())
            return
        }

        // Elapsed time uses uptimeMillis, so it does not follow changes to the wall clock.
        val isFirstFrame = startTimeMillis == -1L
        val now = SystemClock.uptimeMillis()
        if (isFirstFrame) {
            startTimeMillis = now
        }

        // With a 300 ms duration and 150 ms elapsed, the fraction is 0.5, so at alpha 1 the
        // incoming painter is drawn at 0.5.
        val normalized = (now - startTimeMillis) / durationMillis.toFloat()
        val partialAlpha = com.bumptech.glide.e.Q(normalized, 0F, 1F) * alpha()
        // With reverseFade, the two alphas always add up to the overall alpha; without it, the
        // outgoing painter stays fully visible beneath the incoming one.
        val fromAlpha = if (reverseFade) {
            alpha() - partialAlpha
        } else {
            alpha()
        }
        finished = normalized >= 1

        // The outgoing painter is drawn first so that the incoming one lands on top.
        drawLayer(drawScope, from, fromAlpha)
        drawLayer(drawScope, to, partialAlpha)

        if (finished) {
            // Once the fade is complete the outgoing painter is released; later draws take the
            // early return at the top.
            from = null
        } else {
            // That should happen when ratio < 1
            frameCount.value = (frameCount.value as Number).toInt() + 1
        }

    }


    fun drawLayer(
        drawScope: z0.f_2,
        painter: a1.c_2?,
        alpha: Float
    ) {

        // A missing painter or a zero or negative alpha draws nothing.
        if (painter == null || alpha <= 0) return

        val containerSize = drawScope.d()
        val size = painter.h()

        // When either size is unknown, the painter is simply given the container size; otherwise
        // it gets the size computed from sizeStrategy.
        val resizedSize = when {
            containerSize == w0.f_2.d || w0.f_2.f(containerSize) ||
                    size == w0.f_2.d || w0.f_2.f(size) -> containerSize

            else -> com.bumptech.glide.e.v2(size, sizeStrategy.a(size, containerSize))
        }


        if (containerSize == w0.f_2.d || w0.f_2.f(containerSize)) {
            painter.g(drawScope, resizedSize, alpha, colorFilterState.value as s_2?)
        } else {

            val widthDiff = w0.f_2.e(containerSize) - w0.f_2.e(resizedSize)
            val heightDiff = w0.f_2.c(containerSize) - w0.f_2.c(resizedSize)
            // Half the spare space goes on each side: a 200 wide container and a 100 wide painter
            // give an offset of 50.
            val l = widthDiff / 2
            val t = heightDiff / 2

            // Centers the painter inside the container while it draws
            drawScope.c0().a().f(
                l, t, l, t
            )
            painter.g(drawScope, resizedSize, alpha, colorFilterState.value as s_2?)

            // The same offsets are undone with negated values so that later drawing in this scope
            // is not shifted.
            drawScope.c0().a().f(
                -l, -t, -l, -t
            )

        }

    }

    /**
     * Reads the alpha most recently set through b, which starts at 1.
     */
    fun alpha(): Float {
        return (alphaState.value as Number).toFloat()
    }
}
