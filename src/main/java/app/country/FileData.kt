package app.country

/**
 * Callers that omit folder get "media"; name is always required.
 */
internal data class FileData(val folder: String = "media", val name: String)
