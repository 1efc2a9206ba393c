// Stands in for AndroidX's ViewModelProvider under its shrunk name (androidx.lifecycle.g1_2):
// a = get; b_2 = ViewModelProvider.Factory.
package androidx.lifecycle;

public class g1_2 extends ViewModelProvider {
    public g1_2(ViewModelStoreOwner owner, b_2 factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface b_2 extends ViewModelProvider.Factory {
    }
}
