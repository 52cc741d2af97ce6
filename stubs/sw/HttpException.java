// Stand-in: Retrofit's HttpException under the real-looking name the code also uses
// (sw.HttpException); the same type as sw.h_2, with the response under its real name.
package sw;

public final class HttpException extends h_2 {
    public final transient Response response;

    public HttpException(retrofit2.Response<?> response) {
        this(new Response(response), response);
    }

    private HttpException(Response wrapped, retrofit2.Response<?> response) {
        super(response, wrapped);
        this.response = wrapped;
    }
}
