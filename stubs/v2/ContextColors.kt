// Stand-in: AndroidX's ContextCompat under a third name the code uses (v2.ContextColors); getColor
// is v2.a_2.b.
package v2

import android.content.Context

object ContextColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = a_2.b(context, id)
}
