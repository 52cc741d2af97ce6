package app.country

/**
 * Callers that omit folder get "media"; name is always required.
 */
data class FileData(val folder: String = "media", val name: String) {
    /** The file's full path, once a path use case has worked it out. */
    var path: String? = null
}
