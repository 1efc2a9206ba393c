package com.valsavex.ui.player.cast.queue.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;

import castqueue.CastQueueManager;

/**
 * The Cast queue, opened from the details screens' "Queue" menu item: the items of the connected
 * device's play queue in order, the current one in bold. The list follows the device's queue while
 * the screen is open.
 */
public class QueueListViewActivity extends AppCompatActivity {

  public RecyclerView recyclerView;
  public TextView emptyView;
  public QueueListAdapter adapter;
  public RemoteMediaClient remoteMediaClient;

  public final RemoteMediaClient.Callback queueCallback =
      new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
          refresh();
        }
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_queue_list);
    recyclerView = findViewById(R.id.queue_list);
    emptyView = findViewById(R.id.queue_empty);
    adapter = new QueueListAdapter(CastQueueManager.getInstance(this));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    remoteMediaClient = CastQueueManager.getInstance(this).getRemoteMediaClient();
    if (remoteMediaClient != null) {
      remoteMediaClient.registerCallback(queueCallback);
    }
    refresh();
  }

  @Override
  protected void onPause() {
    if (remoteMediaClient != null) {
      remoteMediaClient.unregisterCallback(queueCallback);
    }
    super.onPause();
  }

  /** Takes the device's queue again and redraws the list. */
  public void refresh() {
    adapter.queueManager = CastQueueManager.getInstance(this);
    adapter.notifyDataSetChanged();
    emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  /** One row per queue item: its title and subtitle. */
  public static class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.ItemHolder> {

    public CastQueueManager queueManager;

    public QueueListAdapter(CastQueueManager queueManager) {
      this.queueManager = queueManager;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(android.R.layout.simple_list_item_2, parent, false);
      return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
      MediaQueueItem item = queueManager.items.get(position);
      MediaMetadata metadata = item.getMedia().getMetadata();
      holder.titleText.setText(
          metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : item.getMedia().getContentId());
      holder.subtitleText.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_SUBTITLE) : null);
      holder.titleText.setTypeface(
          null, item.getItemId() == queueManager.getCurrentItemId() ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
      return queueManager.getCount();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
      public final TextView titleText;
      public final TextView subtitleText;

      public ItemHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(android.R.id.text1);
        subtitleText = itemView.findViewById(android.R.id.text2);
      }
    }
  }
}
