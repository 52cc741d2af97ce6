// Stand-in: Firebase Installations' InstallationTokenResult under the name the code uses.
package mg;

public abstract class i_2 extends com.google.firebase.installations.InstallationTokenResult {
}
