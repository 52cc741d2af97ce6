// Stand-in: Firebase In-App Messaging's GrpcClient under the name the code uses; a is the blocking
// stub of the campaign-fetch service.
package app.filters;

public final class r_2 {
    public final fq.b_2 a;

    public r_2(fq.b_2 stub) {
        this.a = stub;
    }
}
