/*
 * Observer serving three screens, chosen by type. Type 0 shows a three-column grid in the catalog
 * fragment, 1 shows or hides watch progress on an episode row, and any other value reports the
 * result of a profile update with a toast. The owner, target and emitted value are cast according
 * to type, so each caller must pair them with the matching branch. Branch 0 shares
 * fragment.gridAdapter with GridReportObserver mode 0.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.profile.EditProfileActivity;

import app.listeners.SeasonEpisodesAdapter;
import api.Resource;
import logging.AppLogger;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.episodes.Episode;
import v4.ItemList;

public final class ListResumeProfileObserver implements Observer {

    /**
     * 0 catalog grid, 1 episode resume progress, any other value profile-update result.
     */
    public final int type;
    public final Object owner;
    public final Object target;

    public ListResumeProfileObserver(Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }


    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                CatalogFragment fragment = (CatalogFragment) owner;
                RecyclerView recyclerView = (RecyclerView) target;
                ItemList items = (ItemList) o;
                if (items != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                            AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(items);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            }
            case 1: {
                SeasonEpisodesAdapter.PreRollAdHandler holder = (SeasonEpisodesAdapter.PreRollAdHandler) owner;
                Episode episode = (Episode) target;
                Resume resume = (Resume) o;
                // Show the watch progress only for a resume of this episode on this device
                if (resume != null) {
                    final String videoId = resume.getVideoId();
                    final Integer position = resume.getPosition();
                    final Integer duration = resume.getDuration();
                    final String source = resume.getDeviceId();
                    // All of these must hold to show progress: the three values are present, the
                    // video id matches the episode id in text form (episode 42 needs "42"), and
                    // the stored device id equals this device's; anything else hides the bar and
                    // label.
                    if (videoId != null && position != null && duration != null
                            && videoId.equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.outer.context).equals(source)) {
                        // Percentage as a double: position 300 of duration 1200 gives 25.0, so the
                        // bar shows 25 and the label formats the remaining 900. A zero duration
                        // makes the division infinite for a positive position or NaN for a zero
                        // one, which the int cast turns into Integer.MAX_VALUE or 0.
                        double progress = position * 100.0 / duration;
                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                        holder.binding.progressBar.setProgress((int) progress);
                        holder.binding.remainingText.setText(AppUtils.formatTime(duration - position, true));
                        holder.binding.remainingText.setVisibility(View.VISIBLE);
                    } else {
                        // Progress is reset to 0 as well as hidden, so the bar starts from 0 if a
                        // later emission shows it again.
                        holder.binding.progressBar.setProgress(0);
                        holder.binding.progressBar.setVisibility(View.GONE);
                        holder.binding.remainingText.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.progressBar.setProgress(0);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.remainingText.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                EditProfileActivity activity = (EditProfileActivity) owner;
                Uri imageUri = (Uri) target;
                Resource resource = (Resource) o;
                // Only SUCCESS logs the image URI and shows the success toast; every other status
                // shows the failure toast.
                if (resource.status == Resource.Status.SUCCESS) {
                    String message = androidx.activity.o_2.e("Image Url is : ", imageUri);
                    Object[] args = new Object[0];
                    AppLogger.INSTANCE.d(message, args);
                    Toast.makeText(activity, "Seu perfil foi atualizado com sucesso ! ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Falha ao atualizar seu perfil ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
