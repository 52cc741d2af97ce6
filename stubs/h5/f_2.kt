// Stand-in: Coil's coil.size.Scale (FILL or FIT) under the name the code uses.
package h5

typealias f_2 = coil.size.Scale
