/*
 * Extends it.c_2 with one read-only Boolean, isEnabled, which implementers must supply.
 */
package descriptors

interface FlaggedDescriptor : it.c_2 {
    val isEnabled: Boolean
}
