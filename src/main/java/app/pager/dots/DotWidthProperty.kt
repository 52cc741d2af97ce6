package app.pager.dots

import android.support.v4.media.b_2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotWidthProperty(private val indicator: WormDotsIndicator) : b_2() {

    override fun H0(obj: Any): Float {
        indicator.I!!.layoutParams.width.let { return it.toFloat() }
    }

    override fun W0(obj: Any, f: Float) {
        // The float is truncated to Int, and requestLayout makes the new width take effect.
        indicator.I!!.layoutParams.width = f.toInt()
        indicator.I!!.requestLayout()
    }
}
