/*
 * Takes a fragment and one permission name, and puts the name into a one-element array. It passes
 * e built from the fragment, with that array, to c_2, applies the result to l_2.t(e.b), and casts
 * what comes back to l_2<Any>.
 */
package app.contacts

import androidx.fragment.app.Fragment
import app.contract.Mapper
import er.l_2
import op.c_2
import op.e

class RequestContactsPermissionFunction : Mapper<Pair<Fragment, String>, Any>() {
    override fun map(input: Pair<Fragment, String>): l_2<Any> {
        val permissionRequester = e(input.first)
        val permissions = arrayOf(input.second)
        val trigger = l_2.t(e.b)
        @Suppress("UNCHECKED_CAST")
        return c_2(permissionRequester, permissions).a(trigger) as l_2<Any>
    }
}
