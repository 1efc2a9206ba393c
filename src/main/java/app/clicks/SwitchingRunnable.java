/*
 * Runs one of three deferred tasks chosen by kind: forwarding to q8_2.a, sending a crash report
 * from a LegacySenderService and then stopping it, or invoking the failure lambda on the owner
 * object.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.PrivateCall;
import retrofit2.Callback;

import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.q8_2;

import org.acra.sender.LegacySenderService;

import reporting.ReportConfig;

import sending.ReportSender;

public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final Object extra;
    public final Object owner;

    public final Object data;


    /**
     * Parameters arrive as owner, data, extra, kind, and the casts in run() determine what each
     * must be for a given kind.
     */
    public SwitchingRunnable(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> q8_2.a((String) owner,
                    (NativeBanner) data, (Context) extra);

            case 1 -> {
                var service = (LegacySenderService) owner;
                var report = (ReportConfig) data;
                var intent = (Intent) extra;
                ReportSender dispatcher = new ReportSender(service, report);
                Bundle extras = intent.getExtras();
                // Intent extras may be null, so an empty Bundle is passed in that case and send
                // never receives null.
                dispatcher.send(false, extras == null ? new Bundle() : extras);
                // Stops the service only after send returns, so each run handles one report.
                service.stopSelf();
            }

            default -> {
                // owner is Retrofit's package-private relay (ExecutorCallbackCall's callback), so its
                // own lambda runs through PrivateCall.
                Callback message = (Callback) data;
                Throwable th = (Throwable) extra;
                // The parameter type array must list Callback and then Throwable to match the
                // lambda's signature, and the arguments follow in that same order.
                PrivateCall.invoke(owner.getClass(), "lambda$onFailure$1", owner, new Class<?>[] {Callback.class, Throwable.class}, message, th);
            }
        }
    }
}
