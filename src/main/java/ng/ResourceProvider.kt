package ng

import app.core.SettingsHolder

/**
 * The app's resource provider, which the other view models take as [SettingsHolder].
 */
typealias ResourceProvider = SettingsHolder
