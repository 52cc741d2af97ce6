package errors

/**
 * Raised when no service zone is selected, so nothing that depends on a zone can be loaded.
 */
class NoServiceZoneException : Exception("No service zone is selected")
