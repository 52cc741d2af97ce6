/*
 * Keys a File by its path, plus ':' and its last-modified time when useLastModified is set.
 */
package app.cache

import g5.n_2
import java.io.File

class FileCacheKeyer(
	private val useLastModified: Boolean,
) : CacheKeyer {

	override fun key(data: Any, options: n_2): String = data
		.let { it as File }
		.let { if (useLastModified) it.path + ':' + it.lastModified() else it.path }
}
