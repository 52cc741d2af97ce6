// Stand-in: Google's transport TransportContext (datatransport runtime) under the name the code uses.
package q8;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class q_2 extends TransportContext {
}
