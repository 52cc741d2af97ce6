/*
 * Exception subclass with no message or cause; only its type distinguishes it.
 */
package app.usecases

class AppException : Exception()
