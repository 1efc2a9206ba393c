/*
 * Handles the episode overflow menu for a StreamAdHelper.AdDialogHandler. The report entry builds
 * a dialog showing the episode poster and a season and episode title, and the comments entry
 * builds a dialog whose list is requested from the media repository. Both dialogs read context,
 * series name and season from the handler's outer object, and the comments path also replaces that
 * object's comment adapter. Signed-out users get a toast instead of the comments dialog.
 */
package com.google.android.exoplayer2.analytics;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ConfirmClickListener;
import listeners.CommentsLoadedListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.MenuDismissListener;
import app.ui.listeners.StreamAdHelper;

import com.appnext.core.webview.b_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavex.R;

import java.util.Objects;

import ui.events.CommentAdapter;

import app.episodes.Episode;

public final class x_2 implements PopupMenu.OnMenuItemClickListener {
  public final Object owner;
  public final Object episode;
  public final int mode;

  public x_2(Object owner, Object episode, int mode) {
    this.owner = owner;
    this.episode = episode;
    this.mode = mode;
  }

  // Opens the comments dialog (signed-in users only) or the report dialog for the episode.
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    StreamAdHelper.AdDialogHandler adDialogHandler = (StreamAdHelper.AdDialogHandler) this.owner;
    Episode selectedEpisode = (Episode) this.episode;
    int viewType = StreamAdHelper.AdDialogHandler.VIEW_TYPE;
    // Fails fast on a null owner before any of its fields are read.
    Objects.requireNonNull(adDialogHandler);
    int itemId = menuItem.getItemId();
    // Ids matching neither entry fall through both branches and the method still returns true,
    // consuming the click.
    if (itemId != R.id.episode_comments) {
      if (itemId == R.id.report_menu) {
        Dialog dialog = new Dialog(adDialogHandler.outer.context);
        WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, b_2.a(dialog, 1, R.layout.dialog_report, false));
        android.support.v4.media.b_2.o(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        // The report input field is handed with the built title to ConfirmClickListener below.
        EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        StringBuilder sb = new StringBuilder();
        // The ternary picks "S0" for a one-character season text such as 3 and "S" for 12, so the
        // season number appended after it reads as two digits; the episode number gets no padding.
        String seasonText = String.valueOf(adDialogHandler.outer.seasonNumber);
        b_2.f(sb, adDialogHandler.outer.serieName, " : ", seasonText.length() < 2 ? "S0" : "S");
        sb.append(adDialogHandler.outer.seasonNumber);
        sb.append("E");
        sb.append(selectedEpisode.getEpisodeNumber());
        sb.append(" : ");
        // The finished title is both shown in the dialog and passed to the report listener.
        String title = sb.append(selectedEpisode.getName()).toString();
        textView.setText(title);
        // The poster image comes from the episode's still path.
        AppUtils.loadImage(adDialogHandler.outer.context, imageView, selectedEpisode.getStillPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 2));
        // The confirm listener receives the handler, input field, title and dialog, so submitting
        // the report happens outside this class.
        dialog.findViewById(R.id.view_report).setOnClickListener(new ConfirmClickListener(adDialogHandler, editText, title, dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
      }
    } else if (adDialogHandler.outer.authManager.getUser().id != null) {
      Integer episodeId = selectedEpisode.getId();
      // A new adapter replaces the previous one each time the comments dialog opens.
      adDialogHandler.outer.commentsAdapter = new CommentAdapter();
      Dialog dialog2 = new Dialog(adDialogHandler.outer.context);
      WindowManager.LayoutParams params2 = android.support.v4.media.a_2.e(0, b_2.a(dialog2, 1, R.layout.dialog_comments, false));
      android.support.v4.media.b_2.o(dialog2, params2);
      params2.width = -1;
      params2.height = -1;
      params2.gravity = 80;
      // The adapter's delete listener is bound to this episode's id.
      adDialogHandler.outer.commentsAdapter.deleteListener = new a0_2(adDialogHandler, episodeId, 3);
      RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.rv_comments);
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(adDialogHandler.outer.context, 1, false));
      recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(adDialogHandler.outer.context, 0)));
      TextView textView2 = (TextView) dialog2.findViewById(R.id.comment_total);
      FloatingActionButton floatingActionButton = (FloatingActionButton) dialog2.findViewById(R.id.add_comment_btn);
      EditText editText2 = (EditText) dialog2.findViewById(R.id.comment_message);
      LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.no_comment_found);
      // Comments are requested with the user's access token, and CommentsLoadedListener receives
      // the list, empty-state layout, total label, add button, input field and episode id it
      // needs.
      adDialogHandler.outer.mediaRepository.getEpisodeComments(episodeId, adDialogHandler.outer.authManager.getToken().accessToken).i(lk.a_2.b).f(tj.b_2.a()).d(new CommentsLoadedListener(adDialogHandler, recyclerView, linearLayout, textView2, floatingActionButton, editText2, episodeId));
      // The dialog is shown right away, before the comment request completes.
      dialog2.show();
      dialog2.getWindow().setAttributes(params2);
      dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 0));
      dialog2.show();
      dialog2.getWindow().setAttributes(params2);
    } else {
      // Signed-out users see only this short toast; no dialog is built and the click is still
      // consumed.
      Toast.makeText(adDialogHandler.outer.context, "Você precisa entrar para poder comentar !", Toast.LENGTH_SHORT).show();
    }
    return true;
  }
}
