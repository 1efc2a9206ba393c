// Stand-in for OkHttp's Call (and Call.Factory) under the names the analytics SDK copy in
// app.tracking uses: a thin class that holds the real okhttp3.Call; Factory.create is newCall.
package net;

import okhttp3.Call;

public final class ServerAdapter {

    public final Call call;

    public ServerAdapter(Call call) {
        this.call = call;
    }

    public interface Factory {
        ServerAdapter create(ServerRequest request);
    }
}
