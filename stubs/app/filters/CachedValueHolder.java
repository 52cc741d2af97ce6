// Stand-in: Firebase In-App Messaging's ImpressionStorageClient under the name the code uses: cached
// is the impressions list last read or written, as a Maybe (empty when nothing is cached).
package app.filters;

public class CachedValueHolder {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public iq.i_2<CachedEntry> cached = (iq.i_2<CachedEntry>) (iq.i_2) uq.d_2.B;
}
