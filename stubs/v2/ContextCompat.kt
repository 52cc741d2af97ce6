// Stand-in: AndroidX's ContextCompat under its real name in the short package the code also uses
// (v2.ContextCompat); the same helpers as v2.a_2.
package v2

import android.content.Context
import android.content.res.ColorStateList

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = a_2.b(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? =
        androidx.core.content.ContextCompat.getColorStateList(context, id)
}
