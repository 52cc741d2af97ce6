// Stand-in: Firebase In-App Messaging's ClientAppInfo message under the name the code uses: G sets the
// Google app id, H the installation id, I its token; J is newBuilder.
package lh;

public final class c_2 extends mh.w_2 {
    public String googleAppId = "";
    public String appInstanceId = "";
    public String appInstanceIdToken = "";

    @Override
    protected c_2 copy() {
        c_2 copy = new c_2();
        copy.googleAppId = googleAppId;
        copy.appInstanceId = appInstanceId;
        copy.appInstanceIdToken = appInstanceIdToken;
        return copy;
    }

    public static mh.w_2.a_2 J() {
        return new c_2().b();
    }

    public static void G(c_2 message, String googleAppId) {
        message.googleAppId = googleAppId;
    }

    public static void H(c_2 message, String appInstanceId) {
        message.appInstanceId = appInstanceId;
    }

    public static void I(c_2 message, String appInstanceIdToken) {
        message.appInstanceIdToken = appInstanceIdToken;
    }
}
