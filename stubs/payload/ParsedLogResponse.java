// Stand-in: datatransport's AutoValue_LogResponse under the name the code uses: the wait the backend
// asked for before the next request.
package payload;

public final class ParsedLogResponse extends LogResponse {
  public final long waitMillis;

  public ParsedLogResponse(long waitMillis) {
    this.waitMillis = waitMillis;
  }
}
