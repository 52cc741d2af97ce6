// Stand-in: Okio's ByteString (okio.ByteString, final) under the name the code uses; it holds the
// real one. E is its Companion (c is encodeUtf8), h a digest and l hex().
package nw

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import java.security.MessageDigest

class i_2(val bytes: ByteString) {
    /** The digest of these bytes with the algorithm, such as "SHA-256". */
    fun h(algorithm: String): i_2 =
        i_2(MessageDigest.getInstance(algorithm).digest(bytes.toByteArray()).toByteString())

    /** ByteString.hex: lower-case hex of the bytes. */
    fun l(): String = bytes.hex()

    override fun equals(other: Any?): Boolean = other is i_2 && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()

    /** Stand-in: ByteString.Companion. */
    class Factory {
        /** ByteString.encodeUtf8. */
        fun c(text: String): i_2 = i_2(text.encodeUtf8())
    }

    companion object {
        @JvmField
        val E = Factory()
    }
}
