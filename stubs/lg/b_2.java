// Stand-in: Firebase's Provider (com.google.firebase.inject.Provider) under the name the code uses.
package lg;

import com.google.firebase.inject.Provider;

public interface b_2 extends Provider<Object> {
}
