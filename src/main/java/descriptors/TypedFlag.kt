/*
 * Pairs a wu.z_2 with a nullability flag; as a plain class, its equality is by identity.
 */
package descriptors

import wu.z_2

class TypedFlag(
    val type: z_2,
    val isNullable: Boolean,
)
