/*
 * One class whose buffer takes a different type depending on the constructor. It can be an Int
 * stack that grows by doubling, a grouped DecimalFormat with a set number of decimals, a Float
 * array, or a session store with an id for deleting files. Each method casts buffer to the type it
 * needs, so calling a method that does not match the constructor throws ClassCastException.
 */
package app.core

import java.text.DecimalFormat
import java.util.Arrays

class SessionStack : c8.c_2, yd.o0_2 {
    override fun a(): Any? {
        var store = buffer as yd.p0_2
        var sessionId = count
        var record = store.d(sessionId)
        // Throws before deleting anything if the recorded state fails the terminal check, and the
        // exception carries the session id.
        if (!yd.v0_2.f(record.c.c)) {
            throw yd.f0_2(
                String.format(
                    "Could not safely delete session %d because it is not in a terminal state.",
                    sessionId
                ), sessionId
            )
        }
        var fileStore = store.a
        var info = record.c
        var id = info.a
        if (fileStore.q(id, record.b, info.b).exists()) {
            yd.t_2.j(fileStore.q(id, record.b, info.b))
        }
        var info1 = record.c
        var state = info1.c
        // Only states 5 and 6 also delete the second path, which is built from the id alone.
        if (state == 5 || state == 6) {
            var fileStore2 = store.a
            var id2 = info1.a
            if (fileStore2.o(id2).exists()) {
                yd.t_2.j(fileStore2.o(id2))
            }
        }
        return null
    }

    // Holds an IntArray, a DecimalFormat, a Float array or a session store, depending on the constructor
    var buffer: Any? = null
    var count = 0

    constructor()
    {
        buffer = IntArray(10)
    }

    constructor(fileStore: yd.p0_2, value: Int)
    {
        buffer = fileStore
        count = value
    }

    constructor(value: Int, mode: Int)
    {
        when (mode)
        {
            2 -> configureDecimals(value)
            else ->
            {
                count = value
                buffer = Array(value) { 0.0f }
            }
        }
    }

    fun peekOrDefault(default: Int): Int
    {

        return if (count > 0) (buffer as IntArray)[count - 1] else default
    }

    fun push(value: Int)
    {
        // Doubles capacity when full, so the 11th push grows the default array from 10 to 20
        // slots.
        if (count >= (buffer as IntArray).size)
        {
            buffer = Arrays.copyOf(buffer as IntArray, (buffer as IntArray).size * 2)
        }
        (buffer as IntArray)[count++] = value
    }

    fun configureDecimals(value: Int)
    {
        this.count = value

        val pre = "###,###,###,##0"
        val fraction = StringBuffer()

        // Adds a dot and then one zero per decimal, so value 2 gives the pattern
        // ###,###,###,##0.00 and value 0 gives no fraction part.
        for (i in 0 until value)
        {
            if (i == 0)
            {
                fraction.append(".")
            }
            fraction.append("0")
        }

        val decimalFormat = DecimalFormat(pre + fraction.toString())
        buffer = decimalFormat
    }

    fun format2(value: Float): String {
        return (buffer as DecimalFormat).format(value.toDouble())
    }

    /**
     * Callers must check count first: with count 0 the index becomes -1 and the array access
     * throws.
     */
    fun pop(): Int {
        return (buffer as IntArray)[--count]
    }
}
