// Stand-in: a request's platform info message under the name the code uses: the platform and its
// version.
package app.messages;

public final class PlatformInfo {
    public final ClientInfo.Platform platform;
    public final String version;

    public PlatformInfo(ClientInfo.Platform platform, String version) {
        this.platform = platform;
        this.version = version;
    }
}
