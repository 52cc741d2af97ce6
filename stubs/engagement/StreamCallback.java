// Stand-in: the doOnSuccess step of Firebase In-App Messaging's campaign fetch that hands the fetched
// response on to the message stream, under the name the code uses.
package engagement;

import campaigns.CampaignsResponse;
import inappmessaging.MessageStreamManager;

public final class StreamCallback implements io.reactivex.functions.Consumer<Object> {
    public final MessageStreamManager manager;
    public final int kind;

    public StreamCallback(MessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        manager.fetchedResponses.onNext((CampaignsResponse) response);
    }
}
