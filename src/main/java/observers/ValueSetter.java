package observers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sets each result of a request into a view model's LiveData. The requests are observed on the
 * main thread, so the value is set at once. kind tells which request the setter was made for.
 */
public final class ValueSetter<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public ValueSetter(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
