// Stand-in: androidx.lifecycle.ViewModelProvider under the short name the code uses; its nested
// Factory is m0_2.b_2.
package androidx.lifecycle;

public class m0_2 extends ViewModelProvider {
    public m0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    /**
     * ViewModelProvider.Factory under its short name, the type the activities' and fragments'
     * getDefaultViewModelProviderFactory return.
     */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
