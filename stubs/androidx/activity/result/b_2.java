// Stand-in: androidx.activity.result.ActivityResultCallback under the short name the code uses,
// whose onActivityResult is a(result).
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
