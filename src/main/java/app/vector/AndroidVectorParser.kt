/*
 * Wraps an XmlPullParser and reads attributes through the j_2 helpers, OR-ing each TypedArray's
 * changingConfigurations into config. config therefore accumulates the union of the configuration
 * bits that any attribute read so far depends on. Because this is a data class, config also takes
 * part in equals and hashCode.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import x2.c_2
import x2.j_2

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {

    fun getStringAttr(typedArray: TypedArray, id: Int): String? {
        val value = typedArray.getString(id)
        // Bits only accumulate; nothing here clears config, so reusing an instance carries earlier
        // bits over.
        config = config or typedArray.changingConfigurations
        return value
    }

    fun getComplexAttr(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        name: String,
        id: Int
    ): c_2 {
        val value = j_2.e(typedArray, xmlParser, theme, name, id)
        config = config or typedArray.changingConfigurations
        return value
    }

    fun getIntAttr(
        typedArray: TypedArray,
        name: String,
        id: Int,
        defaultValue: Int
    ): Int {
        val value = j_2.g(typedArray, xmlParser, name, id, defaultValue)
        config = config or typedArray.changingConfigurations
        return value
    }

    fun getFloatAttr(
        typedArray: TypedArray,
        name: String,
        id: Int,
        defaultValue: Float
    ): Float {
        val value = j_2.f(typedArray, xmlParser, name, id, defaultValue)
        config = config or typedArray.changingConfigurations
        return value
    }

    fun obtainAttributes2(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        val typedArray: TypedArray = j_2.m(res, theme, set, attrs)
        config = config or typedArray.changingConfigurations
        return typedArray
    }

    fun updateConfig(resConfig: Int) {
        // Merges an outside mask the same way; for example, config 0x1 with resConfig 0x4 gives
        // 0x5.
        config = resConfig or config
    }
}
