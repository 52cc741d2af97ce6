// Stand-in: Coil's DecodeUtils under the real-looking name the code also uses (x4.ScaleCalculator);
// computeScale is computeSizeMultiplier, as x4.f_2.a.
package x4

import coil.size.Scale

object ScaleCalculator {
    @JvmStatic
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        f_2.a(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
