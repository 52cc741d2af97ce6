// Stand-in: protobuf's MessageLite as far as the code writes messages out: toByteArray gives the
// encoded message.
package messages;

public interface Encodable {
    byte[] toByteArray();
}
