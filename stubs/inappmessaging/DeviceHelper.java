// Stand-in: Firebase In-App Messaging's TestDeviceHelper under the name the code uses: an install
// counts as fresh for its first five campaign fetches; a response holding a test campaign makes the
// device a test device.
package inappmessaging;

import campaigns.CampaignsResponse;

public class DeviceHelper {
    private static final int MAX_FETCH_COUNT = 5;

    public boolean isTestDevice;
    public boolean isFreshInstall = true;
    private int fetchCount;

    public void processCampaignFetch(CampaignsResponse response) {
        if (!isTestDevice) {
            for (Object message : response.messages) {
                if (message instanceof fiammodel.InAppMessage
                        && ((fiammodel.InAppMessage) message).campaignMetadata.testMessage) {
                    isTestDevice = true;
                    break;
                }
            }
        }
        if (isFreshInstall) {
            fetchCount++;
            if (fetchCount >= MAX_FETCH_COUNT) {
                isFreshInstall = false;
            }
        }
    }
}
