/*
 * Maps Unit input to the repository's loadLocations result, cast without a type check to l_2 of
 * Any.
 */
package app.orders6

import app.contract.Mapper
import app.repository.OrderRepository
import er.l_2

class LoadLocationsUseCase(private val repository: OrderRepository) : Mapper<Unit, Any>() {

    override fun map(input: Unit): l_2<Any> {

        return repository.loadLocations() as l_2<Any>
    }
}
