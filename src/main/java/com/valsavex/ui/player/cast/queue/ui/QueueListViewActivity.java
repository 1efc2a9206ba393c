package com.valsavex.ui.player.cast.queue.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavex.R;

/**
 * The Cast queue, opened from the details screens' "Queue" menu item: queue.QueueListFragment
 * lists the items of the connected device's play queue in order, the current one in bold, and
 * follows it while the screen is open.
 */
public class QueueListViewActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_queue_list);
  }
}
