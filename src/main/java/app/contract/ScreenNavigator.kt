/*
 * Declares a contract for screen actions: dismissing, showing a message or dialog, and translating
 * a key.
 */
package app.contract

interface ScreenNavigator {
    fun dismiss()
    fun showMessage(message: String?)
    fun translate(key: String?): String?
    fun showDialog(title: String?, message: String)
}
