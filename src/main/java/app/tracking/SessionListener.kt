/*
 * Sets state.B to true when the event equals z_2.c and always returns null.
 */
package app.tracking

import fu.b_2
import ht.q0_2
import pt.z_2
import ss.u_2
import yt.j_2

class SessionListener(val state: u_2) : j_2.c_2 {

    override fun b(e: b_2, callback: q0_2?): j_2.a_2? {
        if (e == z_2.c) state.B = true
        return null
    }

    override fun a() {}
}
