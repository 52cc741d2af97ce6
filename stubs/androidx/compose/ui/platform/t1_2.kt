// Stand-in: Compose UI's ScrollObservationScope (the scroll state the accessibility delegate keeps
// for a node with a scroll-axis range), under the name the code uses. F and G are the node's
// horizontal and vertical ranges; the old values are the positions of the last scroll event.
package androidx.compose.ui.platform

import androidx.compose.ui.semantics.ScrollAxisRange

class t1_2(
    @JvmField val semanticsNodeId: Int,
    @JvmField val allScopes: List<t1_2>,
    @JvmField var oldXValue: Float? = null,
    @JvmField var oldYValue: Float? = null,
    @JvmField var F: ScrollAxisRange? = null,
    @JvmField var G: ScrollAxisRange? = null,
)
