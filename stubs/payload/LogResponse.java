// Stand-in: datatransport's cct LogResponse under the name the code uses; fromReader hands on to the
// library's LogResponse.fromJson and keeps the wait it read.
package payload;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
  /** Parses the backend's JSON answer (its nextRequestWaitMillis). */
  public static LogResponse fromReader(Reader reader) throws IOException {
    com.google.android.datatransport.cct.internal.LogResponse parsed =
        com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader);
    return new ParsedLogResponse(parsed.getNextRequestWaitMillis());
  }
}
