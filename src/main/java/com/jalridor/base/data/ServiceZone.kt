/*
 * Service zone data whose properties all default to empty; toString returns only the name.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceZone(
    val slug: String = "",
    val name: String = "",
    val geoFence: List<Coordinate> = listOf()
) {
    override fun toString(): String {
        return name
    }
}
