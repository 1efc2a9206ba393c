package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Puts each value a request delivers into a view model's live data. The kind tells the requests
 * apart; each kind sets the value the same way.
 */
public final class LiveDataUpdater implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataUpdater(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
