// Stand-in: Okio's Path (okio.Path) under the name the code uses.
package nw

typealias b0_2 = okio.Path
