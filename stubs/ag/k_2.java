// Stand-in: Dagger's FiamWindowManager_Factory (Firebase In-App Messaging Display) under the name the
// code uses; a_2.a is its InstanceHolder.INSTANCE.
package ag;

public final class k_2 implements es.a_2<j_2> {
    @Override
    public j_2 get() {
        return new j_2();
    }

    public static final class a_2 {
        public static final k_2 a = new k_2();
    }
}
