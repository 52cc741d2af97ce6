// Stand-in: AndroidX's ContextCompat (androidx.core.content.ContextCompat) under the name the code
// uses: b is getColor, c_2.b getDrawable and a_3.b startActivity.
package v2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat

object a_2 {
    /** ContextCompat.getColor. */
    @JvmStatic
    fun b(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** ContextCompat's drawable lookup. */
    object c_2 {
        /** ContextCompat.getDrawable. */
        @JvmStatic
        fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    /** ContextCompat's activity start. */
    object a_3 {
        /** ContextCompat.startActivity. */
        @JvmStatic
        fun b(context: Context, intent: Intent, options: Bundle?) = ContextCompat.startActivity(context, intent, options)
    }
}
