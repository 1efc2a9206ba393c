// Stands in for AndroidX's MutableLiveData under its shrunk name (androidx.lifecycle.k0_2); a real
// androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

public class k0_2<T> extends MutableLiveData<T> {
    public k0_2() {
        super();
    }

    public k0_2(T value) {
        super(value);
    }
}
