package queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.EventRouter;

import castqueue.CastQueueManager;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;

/**
 * The Cast queue as a fragment: the items kept for the device and, while a session is on, its
 * media client. The list follows the device's queue while the fragment shows.
 */
public class QueueListFragment extends Fragment {

    public CastQueueManager provider;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public QueueListAdapter adapter;
    public RemoteMediaClient remoteMediaClient;

    public final RemoteMediaClient.Callback queueCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            refresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = CastQueueManager.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_queue_list, container, false);
        recyclerView = view.findViewById(R.id.queue_list);
        emptyView = view.findViewById(R.id.queue_empty);
        // The rows' CastClickListener (kind 7) reads only the router's target, this fragment.
        adapter = new QueueListAdapter(provider, new EventRouter(this, 7));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(queueCallback);
        }
        refresh();
    }

    @Override
    public void onPause() {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(queueCallback);
        }
        super.onPause();
    }

    /** Takes the device's queue again and redraws the list. */
    public void refresh() {
        provider.refresh();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The connected device's media client, or null without a session. */
    public RemoteMediaClient getRemoteMediaClient() {
        return provider.getRemoteMediaClient();
    }
}
