package app.core;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.q8_2;

import retrofit2.Callback;
import retrofit2.Response;
import http.ResponseCallback;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.IOException;
import java.util.ArrayList;

/**
 * kind picks the branch. The constructor's event argument is stored as data.
 */
public final class EventRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object data;

    public EventRunnable(Object target, Object listener, Object event, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.data = event;
    }


    public final void run() {
        switch (kind) {
            // Kind 0 reports the query's SQL and bind arguments to the holder's query callback, the
            // same as the kind 0 branches of the other runnables.
            case 0 -> { ConnectionHolder connection = (ConnectionHolder) target;
                        SupportSQLiteQuery query = (SupportSQLiteQuery) listener;
                        ArrayResult result = (ArrayResult) data;
                        RoomDatabase.QueryCallback sta = connection.statement;
                        String sql = query.getSql();
                        ArrayList list = result.items;
                        sta.onQuery(sql, list); }
            case 1 -> ((MediaSourceEventListener) listener).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) target).windowIndex, ((MediaSourceEventListener.EventDispatcher) target).mediaPeriodId, (MediaLoadData) data);
            case 2 -> q8_2.a((String) target, (NativePromoBanner) listener, (Context) data);
            // Covers kind 3 and every higher kind. It relays an HTTP result to the callback.
            // target is Retrofit's package-private relay (ExecutorCallbackCall's callback), so its own
            // lambda runs through PrivateCall.
            default -> { // Cancellation is checked when this runs, not when the response arrived.
                         // A call cancelled in between gets onFailure with IOException "Canceled"
                         // and never reaches onResponse.
                         PrivateCall.invoke(target.getClass(), "lambda$onResponse$0", target, new Class<?>[] {Callback.class, Response.class}, (Callback) listener, (Response) data); }
        };
    }

}
