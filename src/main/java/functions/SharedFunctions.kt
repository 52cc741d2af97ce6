package functions

import app.optional.Option
import com.jalridor.base.data.ServiceZone

/**
 * Functions shared by several screens' Rx chains.
 */
object SharedFunctions {

    /**
     * Pairs the service zone list with the optionally selected zone, list first.
     */
    @JvmField
    val zonesWithSelection: ObjectBiFunction<List<ServiceZone>, Option<ServiceZone>, Pair<List<ServiceZone>, Option<ServiceZone>>> =
        object : ObjectBiFunction<List<ServiceZone>, Option<ServiceZone>, Pair<List<ServiceZone>, Option<ServiceZone>>> {
            override fun apply(t1: List<ServiceZone>, t2: Option<ServiceZone>): Pair<List<ServiceZone>, Option<ServiceZone>> =
                Pair(t1, t2)
        }
}
