// Stand-in: Firebase In-App Messaging's CampaignCacheClient (its in-memory part) under the name the
// code uses: the last campaign response, empty until one is put.
package inappmessaging;

import campaigns.CampaignsResponse;
import io.reactivex.Maybe;
import reactive2.MaybeValue;

import java.util.Collections;

public class ResponseCache {
    /** A response without campaigns that never expires on its own. */
    public static final CampaignsResponse EMPTY = new CampaignsResponse(Collections.emptyList(), 0L);

    public MaybeValue<CampaignsResponse> cached = MaybeValue.from(Maybe.<CampaignsResponse>empty());
}
