// Stand-in for OkHttp's OkHttpClient under the name the analytics SDK copy in app.tracking uses: a
// thin ServerAdapter.Factory that hands each request on to a real okhttp3.OkHttpClient (create only
// makes the call; nothing here runs it).
package net;

import okhttp3.OkHttpClient;

public final class ServerClient implements ServerAdapter.Factory {

    public final OkHttpClient client = new OkHttpClient();

    @Override
    public ServerAdapter create(ServerRequest request) {
        return new ServerAdapter(client.newCall(request.request));
    }
}
