package handlers;

import fiam.ImpressionStore;
import impressions.ImpressionList;
import reactive2.MaybeResult;

/**
 * Completion actions that hold two captured values; kind picks the body and first and second must
 * have the types that body casts them to. Kind 10 runs once a new impression list is written: it
 * becomes the list cached in memory.
 */
public final class DualCallback implements functions.Action {
    public final Object first;
    public final Object second;
    public final int kind;

    public DualCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                ImpressionStore impressionStore = (ImpressionStore) first;
                ImpressionList impressionList = (ImpressionList) second;
                impressionStore.cachedList = MaybeResult.of(impressionList);
            }
        }
    }
}
