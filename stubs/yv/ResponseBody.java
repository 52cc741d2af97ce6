// Stand-in: OkHttp's ResponseBody under the real-looking name the code also uses (yv.ResponseBody);
// the same type as yv.f0_2.
package yv;

public final class ResponseBody extends f0_2 {
    public ResponseBody(okhttp3.ResponseBody delegate) {
        super(delegate);
    }

    /** The body under this name; null stays null. */
    public static ResponseBody of(okhttp3.ResponseBody body) {
        if (body == null || body instanceof ResponseBody) {
            return (ResponseBody) body;
        }
        return new ResponseBody(body);
    }
}
