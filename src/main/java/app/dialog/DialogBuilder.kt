package app.dialog

/**
 * The builder of the app's alert dialogs: AppCompat's AlertDialog.Builder under the name the code
 * gives it.
 */
typealias DialogBuilder = androidx.appcompat.app.AlertDialog.Builder
