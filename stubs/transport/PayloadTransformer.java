// Stand-in: Firebase transport's Transformer (payload to bytes) under the name the code uses.
package transport;

public interface PayloadTransformer extends com.google.android.datatransport.Transformer<Object, Object> {
}
