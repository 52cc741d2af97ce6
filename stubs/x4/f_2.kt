// Stand-in: Coil's DecodeUtils (coil.decode.DecodeUtils) under the name the code uses; a is
// computeSizeMultiplier.
package x4

import coil.decode.DecodeUtils
import coil.size.Scale

object f_2 {
    /** DecodeUtils.computeSizeMultiplier: the factor that fits the source into the destination. */
    @JvmStatic
    fun a(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
