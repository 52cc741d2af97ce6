// Stand-in: Firebase In-App Messaging's InstallationIdResult under the name the code uses: a is the
// installation id, b its auth token result.
package app.filters;

public abstract class c0_2 {
    public abstract String a();

    public abstract mg.i_2 b();
}
