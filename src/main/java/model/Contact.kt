/*
 * Holds a contact whose phone is required, while its id, name and image path may be null.
 */
package model

data class Contact(
    val id: String?,
    val name: String?,
    val phone: String,
    val imagePath: String?
)
