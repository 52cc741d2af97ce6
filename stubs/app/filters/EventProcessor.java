// Stand-in: Firebase In-App Messaging's InAppMessageStreamManager (the part that caches fetched
// campaigns) under the name the code uses: holder is its campaign cache.
package app.filters;

public class EventProcessor {
    public final StoreHolder holder;

    public EventProcessor(StoreHolder holder) {
        this.holder = holder;
    }
}
