/*
 * An exception type that carries no message, cause or extra data.
 */
package app.exception

class AppException: Exception()
