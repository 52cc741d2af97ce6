// Stand-in: the doOnSuccess step of Firebase In-App Messaging's campaign fetch that logs how many
// messages came back, under the name the code uses.
package inappmessaging;

import campaigns.CampaignsResponse;

public enum SuccessLogger implements io.reactivex.functions.Consumer<Object> {
    INSTANCE;

    @Override
    public void accept(Object response) {
        fiamlog.Logging.logInfo(String.format("Successfully fetched %d messages from backend",
                ((CampaignsResponse) response).messages.size()));
    }
}
