// Stand-in: Firebase Messaging's FcmBroadcastProcessor under the name the code uses; process(intent)
// hands the intent to the app's messaging service.
package broadcast;

import android.content.Context;

import com.google.firebase.messaging.FcmBroadcastProcessor;

public class BroadcastProcessor extends FcmBroadcastProcessor {
    public BroadcastProcessor(Context context) {
        super(context);
    }
}
