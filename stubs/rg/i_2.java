// Stand-in: Firebase In-App Messaging's registrar (not on the class path) under the name the code
// uses; reading c loads it before its component is built.
package rg;

public final class i_2 {
    public static final String c = "fire-fiam";

    private i_2() {
    }
}
