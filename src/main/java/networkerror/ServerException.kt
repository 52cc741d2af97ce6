package networkerror

import java.io.IOException

/**
 * Extends IOException so an OkHttp interceptor can throw it. httpCode stays 0 when no response
 * exists.
 */
data class ServerException(val code: String, override val message: String = "", val httpCode: Int = 0, val extra: String = ""): IOException(message) {
    /** The server's message, under the name the error handlers read it by. */
    @JvmField val errorMessage: String = message
}
