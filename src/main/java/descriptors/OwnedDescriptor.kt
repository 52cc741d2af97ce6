/*
 * Builds an rt.f_2 from the owner, the property's k(), visibility and h(), and the given name,
 * passing true for one argument only when an accessor is given.
 */
package descriptors

import ht.j0_2
import ht.p0_2

class OwnedDescriptor(
    ownerDescriptor: ht.e,
    property: p0_2,
    accessor: p0_2?,
    named: j0_2,
) :
    rt.f_2(
        ownerDescriptor,
        it.h_2.a_2.b,
        property.k(),
        property.visibility,
        accessor != null,
        named.name,
        property.h(),
        null,
        ht.b_2.a_2.DECLARATION,
        false,
        null,
    )
