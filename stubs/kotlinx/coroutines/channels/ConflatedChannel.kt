// Stand-in: kotlinx.coroutines 1.6's ConflatedChannel (keeps only the latest element), which 1.7
// folded into its buffered channel; hands on to the conflated channel Channel() builds.
package kotlinx.coroutines.channels

class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : Channel<E> by Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)
