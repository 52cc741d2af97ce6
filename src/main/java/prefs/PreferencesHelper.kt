package prefs

/**
 * Preference helper the app module hands to the country and service-zone repositories. They take it
 * as a dependency but read and write their selections through their own preference stores.
 */
class PreferencesHelper
