/*
 * Declares one shared IOException instance that carries no message or cause.
 */
package app.error

import java.io.IOException

object EmptyIoException : IOException()
