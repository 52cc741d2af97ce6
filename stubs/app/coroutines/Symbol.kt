// Stand-in: kotlinx.coroutines' internal Symbol (a named marker value compared by identity) under
// the name the code uses; the library's class is internal to it.
package app.coroutines

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
