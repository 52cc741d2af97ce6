/*
 * Empty Option: both unwrap methods return null, and it prints as None.
 */
package app.optional

object NoneOption: Option<Nothing>() {
    override fun unwrapAny(): Any? = null
    override fun unwrap(): Nothing? = null
    override fun toString(): String = "None"
}
