// Stand-in: a request's client info message under the name the code uses; Platform names the client
// platform a request comes from.
package app.messages;

public final class ClientInfo {
    private ClientInfo() {
    }

    public enum Platform {
        PLATFORM_UNKNOWN,
        ANDROID,
        IOS,
        WEB
    }
}
