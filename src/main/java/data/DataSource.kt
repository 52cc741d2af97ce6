package data

import android.content.res.Resources

/**
 * Where the onboarding screens take their sample content from: the texts of the sample order are
 * the app's string resources.
 */
class DataSource(val resources: Resources)
