package exceptions

/**
 * Raised when no service zone is selected for an address, so the address can't be stored for one.
 */
class ServiceZoneNotFoundException : Exception("No service zone was found for the address")
