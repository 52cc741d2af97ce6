// Stand-in: Google's transport Uploader (datatransport runtime) under the name the code uses; c is
// its event store.
package x8;

import y8.q_2;

public final class k_2 {
    public final q_2 c;

    public k_2(q_2 eventStore) {
        this.c = eventStore;
    }
}
