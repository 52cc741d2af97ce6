/*
 * Chooses a data source at construction and exposes its stream through the Mapper contract. map
 * delegates to load, which casts source back to the type its constructor stored. Each constructor
 * sets kind and source together, so those casts hold. The final cast to er.l_2<T> checks only
 * er.l_2 at runtime, because T is erased.
 */
package app.mapping

import inventory.ProductSource
import app.contract.Mapper
import network.ProductMapper
import domain.OrderRepository as OrdersRepository
import app.credit.ProfileDataSource as ProfileRepository

/**
 * Loads data from the source chosen by [kind]: a mapped use case (0), clients (1),
 * orders (2) or the profile (3).
 */
class SourceSelector<T> : Mapper<Unit, T> {
    val kind: Int
    val source: Any

    constructor(profileRepository: ProfileRepository) : super() {
        kind = 3
        source = profileRepository
    }

    /**
     * The input is ignored; kind 0 always passes Unit to the wrapped mapper.
     */
    override fun map(input: Unit): er.l_2<T> {
        return load(input)
    }

    fun load(input: Unit): er.l_2<T> {
        return when (kind) {
            0 -> qr.z_2((source as Mapper<Unit, Any?>).map(Unit), ProductMapper.MAPPER_22) as er.l_2<T>
            1 -> (source as ProductSource).getItems() as er.l_2<T>
            2 -> (source as OrdersRepository).observeOrders() as er.l_2<T>
            else -> (source as ProfileRepository).getProfile() as er.l_2<T>
        }
    }

    constructor(clientsRepository: ProductSource) : super() {
        kind = 1
        source = clientsRepository
    }

    constructor(ordersRepository: OrdersRepository) : super() {
        kind = 2
        source = ordersRepository
    }

    constructor(source: Mapper<Unit, *>) : super() {
        kind = 0
        this.source = source
    }
}
