/*
 * OkHttp interceptor that logs each call and turns failures into exceptions. For status 400 to
 * 599, it reads code and message from the JSON body and throws a ServerException. Other responses
 * are logged and returned. Other IOExceptions become EmptyIoException, and anything else becomes a
 * ServerException with code "Network Issue".
 */
package networkerror

import app.contract.Logger
import app.error.EmptyIoException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class NetworkErrorInterceptor(private val logger: Logger) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        return try {
            response = chain.proceed(request)
            val httpCode = response.code
            val method = request.method
            val requestUrl = request.url.toString()

            // The range is inclusive, so every 4xx and 5xx status is treated as a server error.
            if (httpCode in 400..599){
                var json: JSONObject? = null
                val serverError = try {
                    // An absent or non-JSON body makes JSONObject throw, so the UNKNOWN fallback
                    // is used and json stays null in the log.
                    json = JSONObject(response.body?.string() ?: "")
                    ServerException(json.optString("code"), json.optString("message"), httpCode)
                } catch (e: Exception){
                    ServerException("UNKNOWN", "GENERIC ERROR", httpCode, "$request $response")
                }

                logger.logEventWithDetails(requestUrl, method, "HttpObject(method=$method, request=$requestUrl, response=$json, httpCode=$httpCode)", response.toString(), httpCode)
                throw serverError
            }

            logger.logEventWithDetails(requestUrl, method, statusCode = httpCode)
            response
        } catch (e: ServerException){
            throw e
        }
        catch (e: IOException) {
            throw EmptyIoException
        } catch (e: Exception) {
            throw ServerException("Network Issue", e.message.orEmpty())
        }
    }
}
