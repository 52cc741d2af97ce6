// Stand-in: Firebase's protobuf encoder (ProtobufEncoder.encode(value, stream)) under the name the
// code uses for the encoder of event payloads.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
