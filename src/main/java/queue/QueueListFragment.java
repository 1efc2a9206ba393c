package queue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import castqueue.CastQueueManager;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The Cast queue as a fragment: the items kept for the device and, while a session is on, its
 * media client.
 */
public class QueueListFragment extends Fragment {

    public CastQueueManager provider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = CastQueueManager.getInstance(requireContext());
    }

    /** The connected device's media client, or null without a session. */
    public RemoteMediaClient getRemoteMediaClient() {
        return provider.getRemoteMediaClient();
    }
}
