/*
 * A callback run against a composition that prunes one scope's tracked instances. It acts only
 * when the scope still has the same id and instance holder. Each entry recorded under a location
 * other than the group key is passed to the composition's observations. RememberObserver entries
 * are also taken out of the scope map. Entries that stay are packed to the front in their original
 * order.
 */
package app.core

class ScopeCleanup(
    val scope: ComposeScope,
    val groupKey: Int,
    val instances: h0.a_2
) : (Composition) -> Unit {
    override fun invoke(composition: Composition) {
        val token = groupKey
        val tracked = this@ScopeCleanup.instances
        val owner = scope

        // Skips everything if the scope got a new id or a new instance holder after this callback
        // was built, or if the composition is not a ControlledComposition.
        if (owner.compositionId == token && tracked == owner.instances && composition is ControlledComposition) {
            val size = tracked.a
            var kept = 0

            // Drops the instances recorded under another token and compacts the rest
            for (index in 0 until size) {
                val instance = (tracked.b as Array<Any?>)[index] as Any
                val location = (tracked.c as IntArray)[index]
                val removeFlag = if (location != token) 1 else 0
                if (removeFlag != 0) {
                    val controlled = composition as ControlledComposition
                    controlled.observations.f(instance, owner)

                    (instance as? RememberObserver)?.let { observer ->
                        if (!controlled.observations.d(observer)) {
                            controlled.trackedObservers.g(observer)
                        }

                        owner.scopeMap?.let { map ->
                            val position = map.b(observer)
                            // Removes the slot by shifting later keys and values one place left
                            // and nulling the last one, so size 3 with position 0 ends at size 2.
                            if (position >= 0) {
                                val mapSize = map.B
                                val keys = map.C as Array<Any?>
                                val values = map.D as Array<Any?>
                                val next = position + 1
                                keys.copyInto(keys, position, next, mapSize)
                                values.copyInto(values, position, next, mapSize)
                                val last = mapSize - 1
                                keys[last] = null
                                values[last] = null
                                map.B = last
                            }
                            // An emptied map is dropped, so the scope holds null rather than an
                            // empty map.
                            if (map.B == 0) {
                                owner.scopeMap = null
                            }
                        }
                    }
                }

                if (removeFlag == 0) {
                    // Copies a kept entry down only once an earlier entry has been removed.
                    if (kept != index) {
                        (tracked.b as Array<Any?>)[kept] = instance
                        (tracked.c as IntArray)[kept] = location
                    }
                    kept++
                }
            }

            // Nulls the leftover tail so removed instances are no longer referenced, then shrinks
            // the count: with 5 entries and 2 kept, slots 2 to 4 are cleared.
            for (index in kept until tracked.a) {
                (tracked.b as Array<Any?>)[index] = null
            }
            tracked.a = kept
            if (instances.a == 0) {
                scope.instances = null
            }
        }
    }
}
