/*
 * Opens a URL through a chooser aimed at the listed packages: the first package is the chooser's
 * main target, and the rest become initial intents.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

object ShareLinkRoute : (String) -> Intent {

    override fun invoke(url: String): Intent {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }

        val packages = listOf("com.whatsapp", "com.whatsapp.w4b")
        val initialPackage = packages.first()
        // setPackage mutates shareIntent, so the later copies start with this package before
        // overriding it.
        val chooserIntent = Intent.createChooser(shareIntent.setPackage(initialPackage), null)
        // List minus drops that entry, which here leaves only the second package name.
        val packagesToExtract = packages - initialPackage

        // The remaining packages are offered as extra targets in the chooser
        val initialIntents = packagesToExtract.map { packageName ->
            Intent(shareIntent).setPackage(packageName)
        }.toTypedArray<Parcelable>()

        return chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
    }
}
