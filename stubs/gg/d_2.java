// Stand-in: Firebase In-App Messaging's InstallationIdResult (not on the class path) under the name
// the code uses: the installation id with its auth token.
package gg;

public final class d_2 {
    public final String installationId;
    public final mg.i_2 installationTokenResult;

    public d_2(String installationId, mg.i_2 installationTokenResult) {
        this.installationId = installationId;
        this.installationTokenResult = installationTokenResult;
    }
}
