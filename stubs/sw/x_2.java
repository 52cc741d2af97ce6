// Stand-in: Retrofit's Response (retrofit2.Response, a final class) under the name the code uses;
// it holds the real response, and c is its error body.
package sw;

import retrofit2.Response;

import yv.f0_2;

public class x_2 {
    public final Response<?> response;

    /** Response.errorBody(); null for a successful response. */
    public final f0_2 c;

    public x_2(Response<?> response) {
        this(response, f0_2.of(response.errorBody()));
    }

    protected x_2(Response<?> response, f0_2 errorBody) {
        this.response = response;
        this.c = errorBody;
    }
}
