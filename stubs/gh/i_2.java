// Stand-in: Firebase In-App Messaging's eligible campaigns response
// (FetchEligibleCampaignsResponse; not on the class path) under the name the code uses; p is the
// list of campaigns.
package gh;

import java.util.List;

public abstract class i_2 {
    public abstract List<Object> p();
}
