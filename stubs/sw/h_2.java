// Stand-in: Retrofit's HttpException (retrofit2.HttpException) under the name the code uses; B is
// its response.
package sw;

import retrofit2.HttpException;

public class h_2 extends HttpException {
    /** HttpException.response(). */
    public final transient x_2 B;

    public h_2(retrofit2.Response<?> response) {
        this(response, new x_2(response));
    }

    protected h_2(retrofit2.Response<?> response, x_2 wrapped) {
        super(response);
        this.B = wrapped;
    }
}
