// Stand-in: androidx.lifecycle.SavedStateHandle (a final class) under the short name the code gives
// the view-model component builder's field; it holds the real handle.
package androidx.lifecycle;

public final class d0_2 {
    public final SavedStateHandle handle;

    public d0_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
