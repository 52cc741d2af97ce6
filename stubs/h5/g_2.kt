// Stand-in: Coil's coil.size.Size (the target size of a transformation) under the name the code uses.
package h5

typealias g_2 = coil.size.Size
