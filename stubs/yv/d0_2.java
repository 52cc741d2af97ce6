// Stand-in: OkHttp's RequestBody (okhttp3.RequestBody) under the name the code uses; it writes
// through the body it is made from.
package yv;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class d0_2 extends RequestBody {
    private final RequestBody delegate;

    public d0_2(RequestBody delegate) {
        this.delegate = delegate;
    }

    /** RequestBody.create(MediaType, byte[]): the bytes as a body of the given type. */
    public static d0_2 create(w_2 contentType, byte[] content) {
        return new d0_2(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
