// Stand-in: Retrofit's Response under the real-looking name the code also uses (sw.Response); the
// same type as sw.x_2, with the error body under its real name.
package sw;

import yv.ResponseBody;

public final class Response extends x_2 {
    public final ResponseBody errorBody;

    public Response(retrofit2.Response<?> response) {
        this(response, ResponseBody.of(response.errorBody()));
    }

    private Response(retrofit2.Response<?> response, ResponseBody errorBody) {
        super(response, errorBody);
        this.errorBody = errorBody;
    }
}
