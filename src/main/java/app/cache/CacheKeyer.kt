package app.cache

import g5.n_2

/**
 * Turns a request's data into the string its cached result is stored under.
 */
interface CacheKeyer {
	fun key(data: Any, options: n_2): String
}
