package app.functions;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each value a request delivers into a view model's live data, from whatever thread the
 * request ends on. The kind tells the requests apart; each kind posts the value the same way.
 */
public final class LiveDataPoster implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
