/*
 * Contract for a stream of optional clients, for saving a client as a Completable and for a
 * refresh trigger.
 */
package inventory

import app.optional.Option
import model.Client
import io.reactivex.rxjava3.core.Completable
import er.l_2 as Stream

interface ProductSource {

    fun getItems(): Stream<Option<Client>>

    fun saveItem(item: Client): Completable

    fun refresh()
}
