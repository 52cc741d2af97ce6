/*
 * Holds one contact's id, name and mobile; toString labels it ContactUIModel.
 */
package app.checkout2

data class ContactUiModel(
    val id : String,
    val name : String,
    val mobile : String
) {
    override fun toString(): String = "ContactUIModel(id=$id, name=$name, mobile=$mobile)"
}
