/*
 * Builds an Android Intent from a single string argument.
 */
package app.session2

import android.content.Intent

interface IntentFactory {
    fun createIntent(str: String): Intent
}
