// Stand-in: Coil's coil.size.Scale (FILL or FIT) under the second name the code uses.
package h5

typealias ScaleType = coil.size.Scale
