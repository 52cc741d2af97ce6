// Stand-in: Google's transport Transformer (com.google.android.datatransport.Transformer) under the
// name the code uses.
package n8;

import com.google.android.datatransport.Transformer;

public interface e<T, U> extends Transformer<T, U> {
}
