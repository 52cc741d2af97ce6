// Stand-in: kotlinx.coroutines 1.6's ArrayChannel (a channel buffering up to capacity elements),
// which 1.7 folded into its buffered channel; hands on to the channel Channel() builds.
package kotlinx.coroutines.channels

class ArrayChannel<E>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: ((E) -> Unit)?
) : Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement)
