// Stand-in: Firebase In-App Messaging's CampaignCacheClient (put) under the name the code uses: a
// fetched response replaces the cached one.
package inappmessaging;

import campaigns.CampaignsResponse;
import reactive2.MaybeValue;

public class CampaignCache extends ResponseCache {
    public void put(CampaignsResponse response) {
        cached = MaybeValue.of(response);
    }
}
