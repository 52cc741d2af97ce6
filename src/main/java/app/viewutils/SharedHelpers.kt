/*
 * Copies collections into arrays, compares type descriptions through a configuration object, and
 * supplies one helper class that backs several interfaces. That class caps buffer sizes, marshals
 * parcelables into bytes, writes a ByteBuffer to a file, builds view intents and reaches hidden
 * View members by reflection. The two array helpers follow the iterator rather than the reported
 * size, so they tolerate a collection that holds more or fewer elements than it reported.
 * sameStructure and sameReference call each other to walk nested arguments. Each reflective lookup
 * runs once, and the companion flags record that it happened even when it failed.
 */
package app.viewutils

import a0.c1_2
import ac.gb_2
import ac.i2_2
import ac.z4_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import bq.m_2
import com.jalridor.android.R
import app.session2.IntentFactory
import ic.a3_2
import ic.y2_2
import zu.o
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Shared zero-length result, so empty collections cost no allocation.
 */
@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
@JvmField
val EMPTY_ENCODERS = arrayOfNulls<qv.b_2>(0)

/**
 * Returns an exactly sized array. If size reports 2 but the iterator yields 3, then at i=2 the
 * array grows to (2*3+1) ushr 1 = 3, the third element fills it, and it is returned as is. If the
 * iterator yields only 1 of a reported 3, copyOf(1) trims it.
 */
fun collectionToArray(c: Collection<*>): Array<Any?> {
    val size = c.size
    if (size == 0) return EMPTY_OBJECTS
    val it = c.iterator()
    // Size was nonzero but the iterator is already empty, so the shared empty array is returned.
    if (!it.hasNext()) return EMPTY_OBJECTS
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grow by roughly half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            // When i*3 wraps, the grown size can fall to i or below. The size then jumps to
            // Int.MAX_VALUE - 2, or OutOfMemoryError is thrown once that limit is reached.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/**
 * Follows the Collection.toArray(T[]) convention. The caller's array is filled when it is large
 * enough; otherwise a new array of its element type is made. On an empty collection, a[0] is set
 * to null when a has room.
 */
fun collectionToTypedArray(c: Collection<*>, a: Array<Any?>): Array<Any?> {
    val size = c.size
    if (size == 0) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    val it = c.iterator()
    if (!it.hasNext()) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    var result = if (size <= a.size) a else {
        // The runtime element type of a, such as String, is kept for the new array.
        val gc = a::class.java.componentType!!
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(gc, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // When the caller's array has spare room, the slot after the last element is nulled
            // and a itself is returned. A copy is returned only for an array allocated here.
            if (result === a) {
                result[i] = null
                return a
            }
            return result.copyOf(i)
        }
    }
}

/**
 * Lowercase hex characters, indexed by digit value 0 to 15.
 */
@JvmField
val HEX_DIGITS = "0123456789abcdef".toCharArray()

// Compares two simple types by constructor, nullability and each of their arguments
fun sameStructure(configuration: o, first: zu.j_2, second: zu.j_2): Boolean = with(configuration) {
    if (E(first) == E(second) &&
            z(first) == z(second) &&
            ((q(first) == null) == (q(second) == null)) &&
            C(a(first), a(second))
    ) {
        if (o(first, second)) return@with true
        for (index in 0 until E(first)) {
            val firstArgument = P(first, index)
            val secondArgument = P(second, index)
            // Arguments must agree on w. Only where w is false are s and the r values compared,
            // the latter recursively through sameReference.
            if (w(firstArgument) != w(secondArgument)) return@with false
            if (!w(firstArgument)) {
                if (s(firstArgument) != s(secondArgument)) return@with false
                if (!sameReference(configuration, r(firstArgument), r(secondArgument))) return@with false
            }
        }
        true
    } else false
}

/**
 * Identical references match at once. Both sides must convert through d to be compared as simple
 * types, or both through u to have their b and c results compared. Any mixed or unconvertible pair
 * gives false.
 */
fun sameReference(configuration: o, a: zu.i_2, b: zu.i_2): Boolean {
    if (a === b) return true
    val firstSimple = configuration.d(a)
    val secondSimple = configuration.d(b)
    if (firstSimple != null && secondSimple != null) {
        return sameStructure(configuration, firstSimple, secondSimple)
    }
    val firstFlexible = configuration.u(a)
    val secondFlexible = configuration.u(b)
    if (firstFlexible != null && secondFlexible != null) {
        return sameStructure(configuration, configuration.b(firstFlexible), configuration.b(secondFlexible)) &&
                sameStructure(configuration, configuration.c(firstFlexible), configuration.c(secondFlexible))
    }
    return false
}

open class SharedHelpers constructor() : s6.g_2, aq.z2_2, IntentFactory, y2_2, d6.d_2, ze.a_2, st.c_2{

    constructor(loader: i2_2, bs: ByteArray) : this() {
        z4_2.f
    }

    /**
     * Clamps the requested size to between 4 KiB and 1 MiB. For example, 100 becomes 4096, 10000
     * stays 10000, and 5000000 becomes 1048576.
     */
    override fun d(size: Int): aq.y2_2 {
        val max = 1024 * 1024
        val min = Math.min(max, Math.max(1024 * 4, size))
        return m_2(nw.e(), min)
    }

    /**
     * Writes a debug line only when debug logging is enabled for that tag.
     */
    override fun g(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * The list goes into a Bundle under key "c", which is written to a pooled Parcel. The Parcel
     * is recycled only after marshall has produced the byte array, because recycling earlier would
     * lose the data.
     */
    fun toParcelBytes(arrayList: List<Parcelable>): ByteArray {
        val marshalledList = ab.b_2.d(arrayList)
        val bundle = Bundle()
        bundle.putParcelableArrayList("c", marshalledList)
        val marshalledContainer = Parcel.obtain()
        marshalledContainer.writeBundle(bundle)
        val marshalledString = marshalledContainer.marshall()
        marshalledContainer.recycle()
        return marshalledString
    }

    /**
     * Non-ByteBuffer data fails the cast with ClassCastException. An IOException while writing is
     * logged at debug level and reported as false, and other exceptions propagate.
     */
    override fun j(data: Any, file: File, options: d6.h_2): Boolean {
        val o = data as ByteBuffer
        var success = true
        try {
            z6.a_2.d(o, file)
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            success = false
        }
        return success
    }

    companion object {

        /**
         * The Fetched flags mark a lookup as done even when it returned null, so a missing member
         * is not searched for again.
         */
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        val sharedFactory = c1_2()
        @JvmField
        val defaultInstance = SharedHelpers()
        @JvmField
        val fallbackInstance = SharedHelpers()
        @JvmField
        val swipeSpinnerAttrs =
            intArrayOf(R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor)

        @JvmStatic
        fun touchToolName(toolType: Int) = when (toolType) {
            1 -> "Touch"
            2 -> "Stylus"
            3 -> "Mouse"
            4 -> "Eraser"
            else -> "Unknown"
        }

        @JvmStatic
        fun hexCharToInt(c: Char) = when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }
    }

    /**
     * The host is inserted into the URI text unchanged before parsing.
     */
    override fun createIntent(host: String) =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("muni.production://$host")
        )

    override fun c(event: fu.b_2) {
    }

    override fun b() {
    }

    override fun zza(): Any? {
        a3_2.c
        return gb_2.C.zza().c()
    }

    fun moveCanvasTo(x: Float, y: Float, z: Float, canvas: pd.k_2) {
        canvas.e(x,0f)
    }

    fun applyCanvasStub(canvas: pd.k_2, x: Float, y: Float) {
        throw NullPointerException()
    }

    /**
     * Changes visibility by editing View's private mViewFlags directly, without calling
     * setVisibility. If the field cannot be found or accessed, the view is left unchanged.
     */
    fun setViewVisibility(view: View, newVisibility: Int) {
        if (!viewFlagsFetched) {
            viewFlagsField = try {
                View::class.java.getDeclaredField("mViewFlags")
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
                null
            }
            viewFlagsField?.isAccessible = true
            viewFlagsFetched = true
        }

        viewFlagsField?.let { f ->
            try {
                val oldFlags = f.getInt(view)
                // Clear the visibility bits before adding the new value
                var newFlags = oldFlags and 0xc.inv()
                newFlags = newFlags or newVisibility
                f.setInt(view, newFlags)
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Calls View's hidden setFrame reflectively, looking it up only once. If the method is missing
     * nothing happens. An exception thrown inside setFrame is rethrown as a RuntimeException
     * carrying the original cause.
     */
    fun invokeSetFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameFetched) {
            setFrameMethod = try {
                View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
                null
            }
            setFrameMethod?.isAccessible = true
            setFrameFetched = true
        }
        setFrameMethod?.let { m ->
            try {
                m.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }
}
