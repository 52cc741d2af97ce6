// Stand-in: the doOnSuccess step of Firebase In-App Messaging's campaign fetch that caches the
// response (campaignCacheClient::put) under the name the code uses.
package inappmessaging;

import campaigns.CampaignsResponse;

public final class CacheCallback implements io.reactivex.functions.Consumer<Object> {
    public final CampaignCache cache;
    public final int kind;

    public CacheCallback(CampaignCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        cache.put((CampaignsResponse) response);
    }
}
