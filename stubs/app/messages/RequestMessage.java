// Stand-in: a request message (protobuf-lite) under the name the code uses: the app's id and
// project, the value the request is for, and the platform info; toByteArray writes the fields in
// order.
package app.messages;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class RequestMessage extends app.proto.ProtoMessage {
    public final String appId;
    public final String projectId;
    public final String value;
    private PlatformInfo platformInfo;

    public RequestMessage(String appId, String projectId, String value) {
        this.appId = appId;
        this.projectId = projectId;
        this.value = value;
    }

    public PlatformInfo getPlatformInfo() {
        return platformInfo;
    }

    public static void setPlatformInfo(RequestMessage message, PlatformInfo platformInfo) {
        message.platformInfo = platformInfo;
    }

    @Override
    protected RequestMessage copy() {
        RequestMessage copy = new RequestMessage(appId, projectId, value);
        copy.platformInfo = platformInfo;
        return copy;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(appId);
            out.writeUTF(projectId);
            out.writeUTF(value);
            out.writeUTF(platformInfo != null ? platformInfo.platform.name() : "");
            out.writeUTF(platformInfo != null && platformInfo.version != null ? platformInfo.version : "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
