/*
 * Ticket payload with three required strings; uriHost may be absent and then defaults to null.
 */
package com.jalridor.support.domain.services.models

import com.squareup.moshi.JsonClass
import vj.b_2

@JsonClass(generateAdapter = true)
data class SupportTicketResponse(
    @b_2(name = "title") val title: String,
    @b_2(name = "message") val message: String,
    @b_2(name = "icon") val icon: String,
    @b_2(name = "uriHost") val uriHost: String? = null,
)
