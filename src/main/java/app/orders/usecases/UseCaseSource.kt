package app.orders.usecases

import android.support.v4.media.Mapper
import android.support.v4.media.b_2
import er.q_2

/**
 * Hands an existing use case to an order screen that takes its sources as a [Mapper]: n0 and m0
 * go to [useCase] as they are.
 */
class UseCaseSource(private val useCase: b_2) : Mapper() {

    override fun n0(input: Any?): q_2<*> = useCase.n0(input)

    override fun m0(input: Any?): er.b_2 = useCase.m0(input)
}
