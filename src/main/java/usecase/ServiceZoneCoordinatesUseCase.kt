package usecase

import android.support.v4.media.b_2
import app.callbacks3.DispatchingCallback as CoordinatesFunction
import com.jalridor.base.data.ServiceZone
import er.q_2
import operators.FlatMapOperation

/**
 * Gives the outline of a service zone as map points, one for each of its coordinates.
 */
class ServiceZoneCoordinatesUseCase : b_2() {

    override fun n0(input: Any?): q_2<*> {
        val zone = input as ServiceZone
        return FlatMapOperation<Any?, Any?>(q_2.m(zone), CoordinatesFunction(this, 23))
    }
}
