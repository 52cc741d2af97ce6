// Stand-in: Coil's coil.request.Options (the options a cache key is made for) under the name the code uses.
package g5

typealias n_2 = coil.request.Options
