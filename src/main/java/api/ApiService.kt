package api

import er.q_2

/**
 * Fetches the resource named by key; limit caps how many entries the answer holds.
 */
interface ApiService {
    fun fetch(key: String, limit: Int): q_2<*>
}
