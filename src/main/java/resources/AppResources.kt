package resources

import androidx.annotation.StringRes

/**
 * The app's strings, read through the application context; app.core.SettingsHolder is the one in
 * use.
 */
interface AppResources {
    fun getString(@StringRes id: Int): String

    fun getFormattedString(@StringRes id: Int, vararg args: String): String
}
