/*
 * Pairs an image string with a FileData value, compared by value.
 */
package app.fileupload

import app.country.FileData

data class GenerateFileData(
    val image: String,
    val fileData: FileData
)
