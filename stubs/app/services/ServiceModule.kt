// Stand-in: Play Core's component builder and its context module (one merged class) under the name
// the code uses: ServiceModule(null) is the builder, ServiceModule(context, 0) the context module.
package app.services

import android.content.Context

class ServiceModule {
    /** The context the module provides; null on the builder. */
    @JvmField
    val context: Context?

    /** The builder's context module. */
    @JvmField
    var contextModule: ServiceModule? = null

    constructor(unused: ByteArray?) {
        context = null
    }

    constructor(context: Context, kind: Int) {
        this.context = context
    }
}
