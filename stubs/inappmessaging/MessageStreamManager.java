// Stand-in: Firebase In-App Messaging's InAppMessageStreamManager (its campaign fetch) under the name
// the code uses: whether data collection is on, the client that fetches campaigns, the cache, the
// test device state, and the stream fetched responses go to.
package inappmessaging;

import campaigns.CampaignsResponse;
import com.google.firebase.FirebaseApp;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class MessageStreamManager {
    public final DataCollection dataCollection;
    public final ApiClient apiClient;
    public final CampaignCache campaignCache;
    public final DeviceHelper deviceHelper;
    public final PublishSubject<CampaignsResponse> fetchedResponses = PublishSubject.create();

    public MessageStreamManager(DataCollection dataCollection, ApiClient apiClient, CampaignCache campaignCache,
            DeviceHelper deviceHelper) {
        this.dataCollection = dataCollection;
        this.apiClient = apiClient;
        this.campaignCache = campaignCache;
        this.deviceHelper = deviceHelper;
    }

    /** A response without campaigns that expires in a day (cacheExpiringResponse). */
    public static CampaignsResponse emptyResponse() {
        return new CampaignsResponse(Collections.emptyList(),
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
    }

    /** DataCollectionHelper: automatic data collection follows the Firebase app's setting. */
    public static class DataCollection {
        public final FirebaseApp firebaseApp;

        public DataCollection(FirebaseApp firebaseApp) {
            this.firebaseApp = firebaseApp;
        }

        public boolean isEnabled() {
            return firebaseApp.isDataCollectionDefaultEnabled();
        }
    }

    /** ApiClient.getFiams: the campaigns for the installation, given what was fetched before. */
    public interface ApiClient {
        CampaignsResponse getFiams(app.filters.c0_2 installation, CampaignsResponse previous);
    }
}
