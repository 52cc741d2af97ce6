package u2;

/**
 * {@link ViewModelFunction} under the short name most callers give it.
 */
public final class b_2 extends ViewModelFunction implements app.filters.d0_2.b_2 {
    public b_2(Object target, int kind) {
        super(target, kind);
    }

    /**
     * Firebase In-App Messaging's engagement metrics logger (logEvent): sends the event bytes on
     * the target transport.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void b(byte[] eventBytes) {
        ((com.google.android.datatransport.Transport<byte[]>) target)
                .send(com.google.android.datatransport.Event.ofData(eventBytes));
    }
}
