// Stand-in: androidx.fragment.app.BackStackRecord (a FragmentTransaction begun on a
// FragmentManager) under the short name the code uses: replace is i(...) and commit is d().
package androidx.fragment.app;

public class b_2 {
    private final FragmentTransaction transaction;

    public b_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag) under its short name. */
    public b_2 i(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit under its short name. */
    public int d() {
        return transaction.commit();
    }
}
