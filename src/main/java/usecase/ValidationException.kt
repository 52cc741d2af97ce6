/*
 * Declares an exception with one shared instance, exposed to Java as a static field.
 */
package usecase

class ValidationException : Exception() {
    companion object {
        @JvmField
        val instance = ValidationException()
    }
}
