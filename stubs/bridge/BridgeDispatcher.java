// Stand-in: two library lambdas under the name the code uses. As Firebase In-App Messaging's
// engagement metrics logger it sends an event's bytes through the datatransport transport it
// holds; kind 20 is a failure listener that hands the failure to the Rx emitter it holds.
package bridge;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnFailureListener;

import inappmessaging.MetricsLogger;

public final class BridgeDispatcher implements MetricsLogger.EngagementLogger, OnFailureListener {
    public final Object target;
    public final int kind;

    public BridgeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void send(byte[] eventBytes) {
        ((Transport<byte[]>) target).send(Event.ofData(eventBytes));
    }

    @Override
    public void onFailure(Exception e) {
        ((io.reactivex.rxjava3.core.SingleEmitter<?>) target).onError(e);
    }
}
