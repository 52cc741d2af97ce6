package lambdas

import common.CommonAction
import io.reactivex.rxjava3.functions.Action

/**
 * Callbacks shared by several screens.
 */
object SharedLambdas {
    /** Completion that needs no handling. */
    @JvmField
    val completeAction: Action = CommonAction.INSTANCE
}
