/*
 * Holds a list of restock reasons, read and written through ProductProblemsResponseJsonAdapter
 * because of generateAdapter.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.JsonClass
import vj.b_2

@JsonClass(generateAdapter = true)
data class ProductProblemsResponse(
    @field:b_2(name = "productsRestockReasons") val productsRestockReasons: List<ProductsRestockReasons>,
)
