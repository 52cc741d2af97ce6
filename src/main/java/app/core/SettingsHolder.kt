/*
 * One wrapper class whose target field takes a different type for each constructor. It can hold a
 * Context for string lookups, a Parcel for encoded writes, an ArrayList used as a stack, an
 * AtomicLong counter, or a file store for session cleanup. Other constructors give the settings
 * lookup result that readCachedSettings reads as a File, a view overlay, and more. Each method
 * casts target to the type it needs, so only methods matching the constructor used can run.
 * Constructor mode 11 and the no-argument constructor leave target null.
 */
package app.core

import ac.j4_2
import ac.m4_2
import android.content.Context
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import ic.p4_2
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

class SettingsHolder : m4_2, ge.b_2, aq.h1_2, resources.AppResources {
    // Writes a tag byte for the value's kind, then the float value unless the kind is zero
    fun writeEncodedValue(value: Long) {
        var type = h2.k_2.c(value)
        var marker = 0
        val zero = h2.l_2.a(type, 0L)

        // The marker ends as 1 when the kind matches 1 shl 32, as 2 when it matches 1 shl 33, and
        // as 0 for zero or any other kind.
        if (!zero) {
            val one = h2.l_2.a(type, 1L shl 32)
            if (one) {
                marker = 1
            }
            else {
                val two = h2.l_2.a(type, 1L shl 33)
                if (two) {
                    marker = 2
                }
            }
        }

        writeByte2(marker.toByte())

        var type2 = h2.k_2.c(value)
        val zero2 = h2.l_2.a(type2, 0L)

        if (!zero2) {
            writeFloat2(h2.k_2.d(value))
        }
    }

    /**
     * Stores the value on the target first, then calls b on each listener in c, then empties c and
     * nulls b, so each listener is called once and not kept.
     */
    fun clearCallbacks(value: tb.c_2) {
        (target as tb.a_2).a = value
        for (listener in (target as tb.a_2).c) {
            val current = (target as tb.a_2).a
            listener.b()
        }
        (target as tb.a_2).c.clear()
        (target as tb.a_2).b = null
    }

    // The wrapped object; its type depends on the constructor used
    var target: Any? = null

    constructor(context: Context) {
        target = context
    }

    constructor(value: Any?) {
        target = value
    }

    constructor(service: p4_2) {
        target = service
    }

    constructor(source: so.a_2) {
        target = source
    }

    constructor()

    constructor(mode: Int) {
        when (mode) {
            2 -> {
                // Parcel.obtain returns a pooled Parcel, and the write methods append to it in
                // call order.
                val parcel = Parcel.obtain()
                target = parcel
            }
            11 -> {
                // Leaves the target unset
            }
            15 -> {
                target = AtomicLong()
            }
            else -> {
                target = ArrayList<Any?>()
            }
        }
    }

    constructor(fileStore: gf.b_2) {
        val b = fileStore.b("com.crashlytics.settings.json")
        this.target = b
    }

    constructor(helper: tb.b_2?) {
        // A null helper fails at construction with a NullPointerException whose message is "null
        // reference".
        Objects.requireNonNull(helper, "null reference")
        this.target = helper
    }

    /**
     * Keeps the group's overlay rather than the group itself, so removeView removes children from
     * the overlay.
     */
    constructor(group: ViewGroup) {
        this.target = group.overlay
    }

    /**
     * Returns null when the file is missing or reading or parsing fails. Failures are logged, not
     * thrown. The stream goes to the closing helper in every case, and it is still null if the
     * file was never opened.
     */
    fun readCachedSettings(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var obj: JSONObject? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v(
                        "FirebaseCrashlytics", "Settings file does not exist.", null
                    )
                }
            }
            else {
                fileInputStream = SentryFileInputStream.Factory.create(
                    FileInputStream(file), file
                )
                val m = bf.e.m(fileInputStream)
                obj = JSONObject(m)
            }
        }
        catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        }
        finally {
            bf.e.a(fileInputStream, "Error while closing settings cache file.")
        }

        return obj
    }

    fun string2(id: Int): String {
        val string = (target as Context).getString(id)
        return string
    }

    /** The same string as string2, under the name the view models call. */
    fun getString2(id: Int): String = string2(id)

    fun isDebugLoggable(): Boolean {
        return (target as p4_2).i() && Log.isLoggable((target as p4_2).c().y(), 3)
    }

    override fun zza(): Map<String, String> {
        // A null query result or zero rows give an empty map. Otherwise each row maps its first
        // column to its second, and a later duplicate key overwrites the earlier one.
        var query = (target as j4_2).a.query(
            (target as j4_2).b,
            j4_2.h,
            null as String?,
            null as Array<String?>?,
            null as String?
        ) ?: return Collections.emptyMap()

        try {
            val count = query.count
            if (count == 0) {
                return Collections.emptyMap()
            } else {
                var model: MutableMap<String, String>
                // Up to 256 rows use the map from q.a_2. Larger counts use a HashMap sized to the
                // count with load factor 1, so 300 rows get capacity 512 and fit without resizing.
                if (count <= 256) {
                    model = q.a_2(count)
                } else {
                    model = HashMap(count, 1.0f)
                }

                while (query.moveToNext()) {
                    model[query.getString(0)] = query.getString(1)
                }

                return model
            }
        } finally {
            query.close()
        }
    }

    /**
     * Ignores value and adds exactly 1 to the counter on every call.
     */
    override fun a(value: Long) {
        (target as AtomicLong).getAndAdd(1L)
    }

    /**
     * Deletes each listed file whose name is not in validSessionIds, but keeps any file whose e
     * value equals the current value from b.a().
     */
    override fun c(validSessionIds: Any?) {
        val fileStore = target as yd.t_2
        val validNames = validSessionIds as List<*>
        var sessionFile: File

        val currentIndex: Int = fileStore.b.a()
        val files = fileStore.p() as ArrayList<File>
        val listSize = files.size

        for (index in 0 until listSize) {
            sessionFile = files[index]
            val sessionFileName: String = sessionFile.name
            if (!validNames.contains(sessionFileName) && yd.t_2.e(sessionFile) != currentIndex) {
                yd.t_2.j(sessionFile)
            }
        }
    }

    fun clearList() {
        (target as ArrayList<*>).clear()
    }

    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    fun writeLong2(l: Long) {
        (target as Parcel).writeLong(l)
    }

    fun size2(): Int {
        return (target as ArrayList<*>).size
    }

    override fun getFormattedString(id: Int, vararg args: String): String {
        val string = (target as Context).getString(id, *args)
        return string
    }

    override fun getString(id: Int): String = (target as Context).getString(id)

    fun isNotEmpty(): Boolean {
        return !(target as ArrayList<*>).isEmpty()
    }

    /**
     * Removes and returns the last element. On an empty list the index is -1 and removeAt throws,
     * so callers check isNotEmpty first.
     */
    fun removeLast(): Any? {
        return (target as ArrayList<*>).removeAt(size2() - 1)
    }

    fun add2(element: Any?): Boolean {
        return (target as ArrayList<Any?>).add(element)
    }

    fun removeView(child: View) {
        (target as ViewGroupOverlay).remove(child)
    }
}
