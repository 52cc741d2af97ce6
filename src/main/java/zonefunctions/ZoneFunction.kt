package zonefunctions

import io.reactivex.rxjava3.functions.Function

/**
 * Pairs the service zone a stream emits with the string captured at construction, zone first.
 * [kind] 18 is the only one in use.
 */
class ZoneFunction(val value: String, val kind: Int) : Function<Any, Any> {

    override fun apply(zone: Any): Any = Pair(zone, value)
}
