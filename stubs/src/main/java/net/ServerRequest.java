// Stand-in for OkHttp's Request under the name the analytics SDK copy in app.tracking uses: a thin
// class that holds the real okhttp3.Request.
package net;

import okhttp3.Request;

public final class ServerRequest {

    public final Request request;

    public ServerRequest(Request request) {
        this.request = request;
    }
}
