// Stand-in: Coil's internal Bitmap.Config?.toSoftware() (coil.util, internal in coil-base 2.1.0),
// which the code imports; does the same work.
package coil.util

import android.graphics.Bitmap
import android.os.Build

/** The config itself, or ARGB_8888 when it is null or a hardware config. */
fun Bitmap.Config?.toSoftware(): Bitmap.Config =
    if (this == null || (Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE)) {
        Bitmap.Config.ARGB_8888
    } else {
        this
    }
