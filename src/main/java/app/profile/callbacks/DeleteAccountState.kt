/*
 * States of account deletion: idle, in progress, completed, or a loaded URL paired with a map of
 * header names to values.
 */
package app.profile.callbacks

sealed class DeleteAccountState {

    object DeleteAccountIdle : DeleteAccountState()

    object DeleteAccountInProgress : DeleteAccountState()

    object DeleteAccountCompleted : DeleteAccountState()

    data class DeleteAccountUrlLoaded(
        val url: String,
        val headers: HashMap<String, String>
    ) : DeleteAccountState()
}
