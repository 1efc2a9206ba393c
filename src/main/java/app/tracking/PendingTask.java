/*
 * Defers one of three jobs to a thread, chosen by the kind each constructor fixes: kind 0
 * initializes an AmplitudeClient from stored values, kind 1 forwards its four values to m0_2.b,
 * and kind 2 sends a report and then finishes a scheduler job. The four Object fields are shared
 * slots whose meaning depends on kind, and run casts them back to the types the matching
 * constructor stored.
 */
package app.tracking;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.my.tracker.obfuscated.m0_2;

import java.util.List;

import org.acra.sender.JobSenderService;

import inject.CachedProvider;
import javax.inject.Provider;
import net.ServerAdapter;
import reporting.ReportConfig;
import sending.ReportSender;

public final class PendingTask implements Runnable {

    /**
     * Selects the branch in run; 0 and 1 match their constructors, and any other value, including
     * the 2 set for report jobs, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object listener;
    public final Object context;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // this = task; target = amplitude client; context = apiFactory; argument = userId; listener = state
                AmplitudeClient amplitude = (AmplitudeClient) target;
                ServerAdapter.Factory apiFactory = (ServerAdapter.Factory) context;
                String userId = (String) argument;
                AmplitudeClient state = (AmplitudeClient) listener;

                // Repeated runs do nothing once a run has finished without InitException, since
                // the flag is set only as the last step of the try.
                if (amplitude.initialized) {
                    return;
                }
                try {
                    // The kind 0 constructor stores null here, so its tasks take this branch and
                    // get a ProviderFactory over DEVICE_TYPE_PROVIDER, wrapped in CachedProvider
                    // unless it already is one.
                    if (apiFactory == null) {
                        Provider deviceTypeProvider = Suppliers.DEVICE_TYPE_PROVIDER;
                        Object unset = CachedProvider.UNINITIALIZED;
                        if (!(deviceTypeProvider instanceof CachedProvider)) {
                            deviceTypeProvider = new CachedProvider<>(deviceTypeProvider);
                        }
                        amplitude.serverFactory = new ProviderFactory(deviceTypeProvider);
                    } else {
                        amplitude.serverFactory = apiFactory;
                    }

                    amplitude.sessionManager = new SessionManager(amplitude.context, amplitude.trackingOptions);
                    amplitude.deviceId = amplitude.initializeDeviceId();

                    amplitude.sessionManager.prepare();

                    // A supplied userId takes effect and is persisted; with null, the last
                    // persisted value is reloaded.
                    boolean hasUserId = userId != null;
                    if (hasUserId) {
                        state.userId = userId;
                        // Save the new userId.
                        amplitude.storage.putString("user_id", userId);
                    } else {
                        // Load previous UserId from storage.
                        Storage storage = amplitude.storage;
                        synchronized (storage) {
                            state.userId = (String) storage.getValue("store", "user_id");
                        }
                    }

                    Storage storage = amplitude.storage;
                    synchronized (storage) {
                        Long optOutObj = (Long) storage.getValue("long_store", "opt_out");
                        // Only a stored Long equal to 1 means opted out; a missing entry or any
                        // other number leaves optOut false.
                        amplitude.optOut = (optOutObj != null && optOutObj == 1);
                    }

                    amplitude.previousSessionId = amplitude.getLongValue("previous_session_id", -1L);
                    // The -1 default marks no saved session: a stored 42 becomes sessionId 42,
                    // while a missing entry leaves sessionId unchanged.
                    if (amplitude.previousSessionId >= 0) {
                        amplitude.sessionId = amplitude.previousSessionId;
                    }

                    amplitude.sequenceNumber = amplitude.getLongValue("sequence_number", 0L);
                    amplitude.lastEventId = amplitude.getLongValue("last_event_id", -1L);
                    amplitude.lastIdentifyId = amplitude.getLongValue("last_identify_id", -1L);
                    amplitude.lastEventTime = amplitude.getLongValue("last_event_time", -1L);

                    amplitude.storage.callback = new EventCallback(amplitude, state);

                    // Set after every field and the callback are in place, so a failed run leaves
                    // it false and a later task repeats the whole setup.
                    amplitude.initialized = true;

                } catch (InitException exception) {
                    Logger2 logger = Logger2.instance;
                    logger.log("t6.g",
                            String.format("Failed to initialize Amplitude SDK due to: %s",
                                    exception.getMessage()));
                    // On failure the state client's API key is cleared rather than the client
                    // being marked initialized.
                    state.apiKey = null;
                }
                return;
            }
            case 1: {
                m0_2.b((List) target, (String) argument, (m0_2.b_2) listener, (Context) context);
                return;
            }
            default: {
                // this = task; target = service; listener = callback; context = extras; argument = params
                JobSenderService service = (JobSenderService) target;
                ReportConfig callback = (ReportConfig) listener;
                PersistableBundle extras = (PersistableBundle) context;
                JobParameters params = (JobParameters) argument;

                int index = JobSenderService.a;
                // The extras are copied into a Bundle for the sender, and the job is reported
                // finished only after send returns; false asks the scheduler not to reschedule it.
                new ReportSender(service, callback).send(false, new Bundle(extras));
                service.jobFinished(params, false);
                return;
            }
        }
    }

    public PendingTask(List list, String str, m0_2.b_2 callback, Context context) {
        this.kind = 1;
        this.target = list;
        this.argument = str;
        this.listener = callback;
        this.context = context;
    }

    public PendingTask(JobSenderService service, ReportConfig config, PersistableBundle persistableBundle, JobParameters jobParameters) {
        this.kind = 2;
        this.target = service;
        this.listener = config;
        this.context = persistableBundle;
        this.argument = jobParameters;
    }

    public PendingTask(AmplitudeClient client, String userId, AmplitudeClient state) {
        this.kind = 0;
        this.target = client;
        this.context = null;
        this.argument = userId;
        this.listener = state;
    }
}
