/*
 * A Serializable value pairing a Long date with a time zone string.
 */
package app.campaign.model

import java.io.Serializable

data class DateObject(val date: Long, val timeZone: String) : Serializable
