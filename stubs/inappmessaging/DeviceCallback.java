// Stand-in: the doOnSuccess step of Firebase In-App Messaging's campaign fetch that updates the test
// device state (testDeviceHelper::processCampaignFetch) under the name the code uses.
package inappmessaging;

import campaigns.CampaignsResponse;

public final class DeviceCallback implements io.reactivex.functions.Consumer<Object> {
    public final DeviceHelper helper;
    public final int kind;

    public DeviceCallback(DeviceHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        helper.processCampaignFetch((CampaignsResponse) response);
    }
}
