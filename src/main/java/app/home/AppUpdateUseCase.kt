/*
 * Builds a publisher in n0 whose shape depends on kind, which each public constructor fixes: 0 for
 * the Logger and update-manager pair, 1 for the Mapper and source pair. Both pairs are kept in the
 * Any-typed logger and source fields and are cast back only on the branch that matches kind.
 */
package app.home

import androidx.appcompat.widget.u0_2
import app.campaign.model.CartDeepLink
import app.contract.Logger
import app.contract.Mapper
import er.q_2
import app.optional.NoneOption
import rr.a_2
import rr.l_2

class AppUpdateUseCase private constructor(
    val kind: Int,
    val logger: Any,
    val source: Any
) : android.support.v4.media.b_2() {

    constructor(logger: Logger, appUpdateManager: xd.b_2) : this(0, logger, appUpdateManager)

    constructor(mapper: Mapper<*, *>, source: android.support.v4.media.b_2) : this(1, mapper, source)

    override fun n0(input: Any?): q_2<*> = when (kind) {
        0 -> a_2(i3.b_2(this, 17))
        else -> run {
            val deepLink = input as CartDeepLink
            // If either link is empty, it emits NoneOption at once and never calls the mapper or
            // the source.
            if (deepLink.innerDeepLink.isNotEmpty() && deepLink.firebaseDeepLink.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val flowable = (logger as Mapper<Unit, *>).map(Unit)
                val combinedSource = q_2.w(
                    u0_2.z(flowable, flowable),
                    (source as android.support.v4.media.b_2).n0(deepLink.innerDeepLink),
                    cj.h_2(this, 3)
                )
                l_2(combinedSource, oj.m_2(
                    deepLink, 1
                ))
            } else {
                q_2.m(NoneOption)
            }
        }
    }
}
