/*
 * Pairs an identifier with a client name, and is Serializable for Java serialization.
 */
package app.orders3

import java.io.Serializable

data class RestockOrder(
    val identifier: String,
    val clientName: String,
) : Serializable
