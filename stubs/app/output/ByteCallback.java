// Stand-in: the sink a serialized request's bytes are written to, under the name the code uses.
package app.output;

public interface ByteCallback extends app.filters.RequestTransformer.Sink {
    void onBytes(byte[] bytes);
}
