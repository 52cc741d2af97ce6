// Stand-in: Firebase In-App Messaging's InAppMessagingSdkServingGrpc under the name the code uses; a is
// the FetchEligibleCampaigns method descriptor, made on first use.
package lh;

public final class f_2 {
    public static volatile zp.q0_2<d_2, e> a;

    private f_2() {
    }
}
