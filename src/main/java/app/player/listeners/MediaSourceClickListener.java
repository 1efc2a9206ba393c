/*
 * With action 0, shows the loading overlay and requests details for the current media from the
 * endpoint matching its content type: movie details for "0", series for "1", anime for "anime",
 * and streaming details for "streaming" only when the settings' streaming status is 1. Each
 * request is subscribed on the io scheduler and passed through observeOnMain. Its result goes to a
 * consumer wrapping the view model's mediaData or serieData, and its observer is kept in the view
 * model's disposables. Any other action only hides the notice layout.
 */
package app.player.listeners;

import android.view.View;

import consumers.LiveDataConsumer;
import consumers.ErrorHandler;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.viewmodels.PlayerViewModel;
import observers.ConsumerObserver;
import app.player.PlayerController;
import rx.AsyncRequest;
import schedulers.SchedulerProvider;
import threading.SchedulingHelper;

public final class MediaSourceClickListener implements View.OnClickListener {
  public final int action;
  public final EasyPlexMainPlayer player;

  public MediaSourceClickListener(EasyPlexMainPlayer player, int action) {
    this.action = action;
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        player.binding.loadingLayout.setVisibility(View.VISIBLE);
        // The close button's listener is installed on each click, so it is in place whenever the
        // overlay appears.
        player.binding.loadingCloseButton.setOnClickListener(new PlayerViewClickListener(player, 0));
        // Each content type loads its details from its own endpoint.
        String contentType = ((PlayerController) player.getPlayerController()).getContentType();
        // The constant-first equals accepts a null content type. In that case no branch matches,
        // no request starts, and only the overlay and the sheet change.
        if ("0".equals(contentType)) {
          PlayerViewModel viewModel = player.playerViewModel;
          String mediaId = ((PlayerController) player.getPlayerController()).getMediaId();
          String apiKey = player.settingsManager.getSettings().apiKey;
          AsyncRequest request = SchedulingHelper.observeOnMain(
              viewModel.repository.getMovieDetails(mediaId, apiKey).subscribeOn(SchedulerProvider.io));
          // Results go to mediaData with consumer code 4, and failures go to an ErrorHandler with
          // code 1.
          ConsumerObserver observer = new ConsumerObserver<>(
              new LiveDataConsumer(viewModel.mediaData, 4), new ErrorHandler(viewModel, 1));
          request.subscribe(observer);
          // The observer is added to the view model's disposables, next to its other
          // subscriptions.
          viewModel.disposables.add(observer);
          // LiveData removes every observer this activity registered on mediaData before adding a
          // new one, so repeated clicks leave a single observer instead of one per click reacting
          // to the same result.
          player.playerViewModel.mediaData.removeObservers(player);
          player.playerViewModel.mediaData.observe(player,
              new com.stripe.android.stripe3ds2.views.e_2(player, 8));
        } else if ("1".equals(contentType)) {
          // The series lookup uses the controller's getBackdropUrl value as the key for
          // getSerieDetail. Results go to serieData with code 3, and errors use code 15.
          PlayerViewModel viewModel = player.playerViewModel;
          String backdropUrl = ((PlayerController) player.getPlayerController()).getBackdropUrl();
          String apiKey = player.settingsManager.getSettings().apiKey;
          AsyncRequest request = SchedulingHelper.observeOnMain(
              viewModel.repository.api.getSerieDetail(backdropUrl, apiKey).subscribeOn(SchedulerProvider.io));
          ConsumerObserver observer = new ConsumerObserver<>(
              new LiveDataConsumer(viewModel.serieData, 3),
              new ErrorHandler(viewModel, 15));
          request.subscribe(observer);
          viewModel.disposables.add(observer);
          player.playerViewModel.serieData.removeObservers(player);
          player.playerViewModel.serieData.observe(player, new CountdownObserver(player, 0));
        } else if ("anime".equals(contentType)) {
          // The anime branch shares serieData, consumer code 3 and CountdownObserver with the
          // series branch. It differs only in the endpoint and in error code 16.
          PlayerViewModel viewModel = player.playerViewModel;
          String backdropUrl = ((PlayerController) player.getPlayerController()).getBackdropUrl();
          String apiKey = player.settingsManager.getSettings().apiKey;
          AsyncRequest request = SchedulingHelper.observeOnMain(
              viewModel.repository.api.getAnimeDetail(backdropUrl, apiKey).subscribeOn(SchedulerProvider.io));
          ConsumerObserver observer = new ConsumerObserver<>(
              new LiveDataConsumer(viewModel.serieData, 3), new ErrorHandler(viewModel, 16));
          request.subscribe(observer);
          viewModel.disposables.add(observer);
          player.playerViewModel.serieData.removeObservers(player);
          player.playerViewModel.serieData.observe(player, new CountdownObserver(player, 0));
        } else if ("streaming".equals(contentType)) {
          // With any streaming status other than 1, no request is made for this type.
          if (player.settingsManager.getSettings().getStreamingStatus() == 1) {
            PlayerViewModel viewModel = player.playerViewModel;
            String mediaId = ((PlayerController) player.getPlayerController()).getMediaId();
            String apiKey = player.settingsManager.getSettings().apiKey;
            AsyncRequest request = SchedulingHelper.observeOnMain(
                viewModel.repository.api.getStreamingDetail(mediaId, apiKey).subscribeOn(SchedulerProvider.io));
            // Streaming results go to mediaData, as movies do, but with consumer code 2, error
            // code 15, and a PlayerDataObserver in place of the movie branch's observer.
            ConsumerObserver observer = new ConsumerObserver<>(
                new LiveDataConsumer(viewModel.mediaData, 2),
                new ErrorHandler(viewModel, 15));
            request.subscribe(observer);
            viewModel.disposables.add(observer);
            player.playerViewModel.mediaData.removeObservers(player);
            player.playerViewModel.mediaData.observe(player, new PlayerDataObserver(player, 0));
          }
        }
        // The sheet is hidden for every content type, including when no branch matched.
        player.bottomSheetDialog.hide();
        break;
      default:
        ((EasyPlexPlayerActivity) player).binding.noticeLayout.setVisibility(View.GONE);
        break;
    }
  }
}
