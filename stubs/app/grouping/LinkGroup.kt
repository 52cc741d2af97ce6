// Stand-in: the library's group of handler-chain links, one link standing for all of them in order,
// under the name the code uses; kind tells which of the library's merged group classes it is.
package app.grouping

import app.chain.ChainLink

class LinkGroup(links: Array<out ChainLink>, @JvmField val kind: Int) : ChainLink {
    @JvmField
    val links: List<ChainLink> = links.toList()
}
