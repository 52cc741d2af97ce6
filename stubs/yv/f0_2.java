// Stand-in: OkHttp's ResponseBody (okhttp3.ResponseBody) under the name the code uses; it reads
// through the body it is made from. I() is string().
package yv;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class f0_2 extends ResponseBody {
    private final ResponseBody delegate;

    public f0_2(ResponseBody delegate) {
        this.delegate = delegate;
    }

    /** The body under this name; null stays null. */
    public static f0_2 of(ResponseBody body) {
        if (body == null || body instanceof f0_2) {
            return (f0_2) body;
        }
        return new f0_2(body);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return delegate.source();
    }

    /** ResponseBody.string(). */
    public final String I() throws IOException {
        return string();
    }
}
