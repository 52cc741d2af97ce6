// Stand-in: the library step that turns a value into a request for a platform under the name the code
// uses: the platform info of each platform, a builder of the request message, and the sink the
// request's bytes go to.
package app.filters;

import android.os.Build;

import app.messages.ClientInfo;
import app.messages.PlatformInfo;
import app.messages.RequestMessage;
import app.proto.ProtoMessage;
import app.requests.RequestParams;

import java.util.EnumMap;
import java.util.Map;

public class RequestTransformer {
    /** The platform info sent for each platform; Android carries the device's release. */
    public static final Map<ClientInfo.Platform, PlatformInfo> PLATFORM_INFO = new EnumMap<>(ClientInfo.Platform.class);

    static {
        for (ClientInfo.Platform platform : ClientInfo.Platform.values()) {
            PLATFORM_INFO.put(platform, new PlatformInfo(platform,
                    platform == ClientInfo.Platform.ANDROID ? Build.VERSION.RELEASE : null));
        }
    }

    public final Sink sink;

    public RequestTransformer(Sink sink) {
        this.sink = sink;
    }

    /** A builder of the request for the value, with the request's fixed values. */
    public ProtoMessage.Builder newRequestBuilder(RequestParams request, String value) {
        return new ProtoMessage.Builder(new RequestMessage(request.appId, request.projectId, value));
    }

    /** Where the request's bytes go. */
    public interface Sink {
    }
}
