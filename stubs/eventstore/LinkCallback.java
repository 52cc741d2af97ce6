// Stand-in: the success listener of a Firebase dynamic link lookup under the name the code uses
// (kind 4): the link found, or null, goes through the handler and its result to the emitter.
package eventstore;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import deeplink.DeepLinkHandler;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class LinkCallback implements OnSuccessListener<PendingDynamicLinkData> {
    public final Activity activity;
    public final DeepLinkHandler handler;
    public final SingleEmitter<Object> emitter;
    public final int kind;

    public LinkCallback(Activity activity, DeepLinkHandler handler, SingleEmitter<Object> emitter, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        Uri link = data != null ? data.getLink() : null;
        emitter.onSuccess(handler.handle(activity, link));
    }
}
