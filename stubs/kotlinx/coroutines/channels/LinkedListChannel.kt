// Stand-in: kotlinx.coroutines 1.6's LinkedListChannel (an unlimited buffer), which 1.7 folded into
// its buffered channel; hands on to the unlimited channel Channel() builds.
package kotlinx.coroutines.channels

class LinkedListChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : Channel<E> by Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)
