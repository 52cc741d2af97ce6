// Stand-in: Okio's FileSystem (okio.FileSystem) under the name the code uses.
package nw

typealias m_2 = okio.FileSystem
