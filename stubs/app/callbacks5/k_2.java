// Stand-in: datatransport's Uploader under the name the code uses; c is its event store.
package app.callbacks5;

public class k_2 {
    public final y8.q_2 c;

    public k_2(y8.q_2 eventStore) {
        this.c = eventStore;
    }
}
