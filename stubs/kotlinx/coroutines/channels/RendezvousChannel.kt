// Stand-in: kotlinx.coroutines 1.6's RendezvousChannel (no buffer: each send meets a receive), which
// 1.7 folded into its buffered channel; hands on to the rendezvous channel Channel() builds.
package kotlinx.coroutines.channels

class RendezvousChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : Channel<E> by Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement)
