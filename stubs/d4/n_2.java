// Stand-in: the Runnable Firebase In-App Messaging queues to tell one dismiss listener (gg.j_2.c_2)
// that a message was dismissed, under the name the code uses.
package d4;

public final class n_2 implements Runnable {
    public final gg.j_2.c_2 listener;
    public final kg.h_2 message;
    public final vf.q_2.b_2 dismissType;
    public final int kind;

    public n_2(gg.j_2.c_2 listener, kg.h_2 message, vf.q_2.b_2 dismissType, int kind) {
        this.listener = listener;
        this.message = message;
        this.dismissType = dismissType;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(message, dismissType);
    }
}
