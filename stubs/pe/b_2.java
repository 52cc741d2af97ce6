// Stand-in: Firebase In-App Messaging's ClientSignals message under the name the code uses: G sets the
// app version, H the time zone, I the platform version, J the language code; K is newBuilder.
package pe;

public final class b_2 extends mh.w_2 {
    public String appVersion = "";
    public String timeZone = "";
    public String platformVersion = "";
    public String languageCode = "";

    @Override
    protected b_2 copy() {
        b_2 copy = new b_2();
        copy.appVersion = appVersion;
        copy.timeZone = timeZone;
        copy.platformVersion = platformVersion;
        copy.languageCode = languageCode;
        return copy;
    }

    public static mh.w_2.a_2 K() {
        return new b_2().b();
    }

    public static void G(b_2 message, String appVersion) {
        message.appVersion = appVersion;
    }

    public static void H(b_2 message, String timeZone) {
        message.timeZone = timeZone;
    }

    public static void I(b_2 message, String platformVersion) {
        message.platformVersion = platformVersion;
    }

    public static void J(b_2 message, String languageCode) {
        message.languageCode = languageCode;
    }
}
