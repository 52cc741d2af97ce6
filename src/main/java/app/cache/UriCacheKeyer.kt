/*
 * Keys a Uri by its string form; android.resource URIs also get '-' and the night-mode bits of the
 * current uiMode, so their light and dark versions are cached apart.
 */
package app.cache

import android.content.res.Configuration
import android.net.Uri
import g5.n_2

class UriCacheKeyer : CacheKeyer {

	override fun key(data: Any, options: n_2): String = data
		.let { it as Uri }
		.let { uri ->
			when (uri.scheme) {
				"android.resource" -> {
					val resources = options.context.resources
					val configuration = resources.configuration
					// Resource URIs are keyed per night mode
					uri.toString() + '-' + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
				}
				else -> uri.toString()
			}
		}
}
