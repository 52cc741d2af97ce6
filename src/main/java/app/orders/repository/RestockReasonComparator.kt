/*
 * Ranks restock reasons by type: a reason whose type is OTHER gets rank 2 and any other gets rank
 * 1. Both ranks go to a_2.b for the result.
 */
package app.orders.repository

import com.jalridor.orders.domain.services.ProductsRestockReasons
import java.util.Comparator
import `is`.a_2

class RestockReasonComparator<T : ProductsRestockReasons?> : Comparator<T> {

    /**
     * Both arguments are cast to ProductsRestockReasons before their type is read, so a null
     * argument throws at the cast.
     */
    override fun compare(first: T?, second: T?): Int = a_2.b(
        if ((first as ProductsRestockReasons).type == "OTHER") 2 else 1,
        if ((second as ProductsRestockReasons).type == "OTHER") 2 else 1
    )
}
