// Stand-in: datatransport's CctTransportBackend (its members are private in the library) under the
// name the code uses: the read timeout and request encoder its HTTP send reads, and the request and
// response values of one send.
package app.callbacks3;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class TransportBackend {
  public final DataEncoder requestEncoder;
  public final int readTimeoutMillis;

  public TransportBackend(DataEncoder requestEncoder, int readTimeoutMillis) {
    this.requestEncoder = requestEncoder;
    this.readTimeoutMillis = readTimeoutMillis;
  }

  /** One batch to send: where to, the body the encoder writes, and the API key if any. */
  public static final class BackendRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public BackendRequest(URL url, Object body, String apiKey) {
      this.url = url;
      this.body = body;
      this.apiKey = apiKey;
    }
  }

  /** The answer: the status code, the redirect location if any, and how long to wait before the next send. */
  public static final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
      this.code = code;
      this.redirectUrl = redirectUrl;
      this.nextRequestMillis = nextRequestMillis;
    }
  }
}
