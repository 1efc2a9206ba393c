/*
 * Acts as one click handler for several unrelated buttons. It picks its action from the kind code
 * given at construction and casts the untyped target, data, extra and dialog fields to the types
 * that kind expects. Kind 0 posts a comment from the anime details screen, and kind 1 shows a
 * rewarded ad on whichever network the settings name. Kinds 2 to 5 and any other value start
 * playback from the first quality option or a stream link, then hide the dialog. Objects of the
 * wrong type for a kind fail with ClassCastException when the button is clicked, not when the
 * listener is built.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.main.AppUtils;
import app.stream.dialogs.AltStreamOptionsCallback;
import app.stream.dialogs.QualityListCallback;
import app.stream.dialogs.StreamOptionsCallback;
import app.ui.dialogs.CastQueueMenuListener;
import app.ui.listeners2.AdClickListener;
import app.ui.listeners2.AdCloseCallback;
import app.ui.listeners2.AdInterstitialHandler;
import app.ui.listeners2.AdLoadedListener2;
import app.ui.listeners2.AppodealRewardListener;
import app.ui.listeners2.EpisodeAdOpenedListener;
import app.ui.listeners2.StreamSelectionCallback;
import app.ui.listeners2.MediaRewardedAdListener;
import app.ui.listeners2.RewardAdClosedListener;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.RewardedAdListener;
import app.ui.listeners2.StartAppLoadListener;
import app.ui.listeners2.ToastAdErrorListener;
import app.ui.listeners2.UnityShowListener;
import app.ui.listeners2.VungleRewardCallback;
import app.episodes.Episode;
import mainthread.MainThreadScheduler;
import quality.QualityOption;
import schedulers.BackgroundSchedulers;
import ads.AdSource;
import streams.StreamSource;

public final class CommentSendListener implements View.OnClickListener {
   /**
    * Selects the onClick branch: 0 comment, 1 rewarded ad, 2 latest-episode launch, 3 streaming
    * link, 4 and 5 episode playback, and any other value the alternate stream options path.
    */
   public final int kind;
   /**
    * These four fields change meaning with kind. For kind 0, target is the activity, data the
    * comment EditText, extra the asset id string and dialog the comment RecyclerView.
    */
   public final Object target;
   public final Object extra;
   public final Object data;
   public final Object dialog;

   /**
    * The parameter order (target, data, extra, dialog, kind) differs from the field declaration
    * order, so data is the second argument and extra the third.
    */
   public CommentSendListener(Object target, Object data, Object extra, Object dialog, int kind) {
	   this.kind = kind;
      this.target = target;
      this.data = data;
      this.extra = extra;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch(kind){
         case 0:{
   	         final AnimeDetailsActivity adr = (AnimeDetailsActivity) target;
   	         final EditText comment = (EditText) data;
   	         final String assets = (String) extra;
   	         final RecyclerView commentList = (RecyclerView) dialog;
   	         // TextUtils.isEmpty only tests for null or zero length, so a comment made of spaces
   	         // is still sent. A zero-length box shows the type_comment message instead.
   	         if (!TextUtils.isEmpty(comment.getText().toString())) {
   	            // The request runs on the IO scheduler, and its result arrives on the main thread
   	            // at CommentReplyCallback, which holds the activity, the input box, the asset id
   	            // and the comment list.
   	            adr.mediaRepository.api.addComment(comment.getText().toString(), assets)
   	                  .subscribeOn(BackgroundSchedulers.io)
   	                  .observeOn(MainThreadScheduler.get())
   	                  .subscribe(new CommentReplyCallback(adr, comment, assets, commentList));
   	         }
   	         else {
   	             AppUtils.showMessage(adr.getApplicationContext(), adr.getString(R.string.type_comment));
   	         }
   	         break;
   	      }
   	      case 1:{
   		   final MediaListAdapter.DetailsScreen ui = (MediaListAdapter.DetailsScreen) target;
               Media fav = (Media) data;
               String assId = (String) extra;
               Dialog dialog = (Dialog) this.dialog;
               // The toast appears before any network work starts. The ad network name from
               // settings then selects at most one branch, and an unrecognised name shows no ad
               // but still reaches the dismiss below.
               Toast.makeText(ui.this$0.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
               // ---- Por adNetwork ----
               
               String adNetwork = ui.this$0.settings.getSettings().getAdNetwork();
               // AppLovin
               if (ui.this$0.context.getString(R.string.applovin).equals(adNetwork)) {
                  // AppLovin: the ad is shown only if it is already loaded, while the listener
                  // carrying the asset id and media is attached in either case.
                  if (ui.this$0.rewardedAd.isReady()) {
                      ui.this$0.rewardedAd.showAd();
                  }
                  ui.this$0.rewardedAd.setListener(new MediaRewardedAdListener(ui, assId, fav));
               }
               // Vungle
               else if ("Vungle".equals(adNetwork)) {
                  AdConfig cfg = new AdConfig();
                  Vungle.playAd(ui.this$0.settings.getSettings().getVungleId(), cfg, new VungleRewardCallback(ui, assId, fav));
               }
               // IronSource
               else if ("Ironsource".equals(adNetwork)) {
                  // IronSource takes a process-wide listener, so it is registered before
                  // showRewardedVideo is called with the placement id from settings.
                  IronSource.setRewardedVideoListener(new RewardedAdListener(ui, assId, fav));
                  IronSource.showRewardedVideo(ui.this$0.settings.getSettings().getIronSourceId());
               }
               // AppNext
               else if ("AppNext".equals(adNetwork)) {
                  // AppNext: a fresh RewardedVideo is built on each click. Only the closed
                  // callback carries the asset id and media; the loaded, opened and clicked
                  // callbacks are shared constants and errors go to a toast listener.
                  RewardedVideo video = new RewardedVideo(ui.this$0.context, ui.this$0.settings.getSettings().getAppNextId());
                  video.setOnAdLoadedCallback(AdLoadedListener2.NONE_LOADED);
                  video.setOnAdOpenedCallback(EpisodeAdOpenedListener.NONE_OPENED);
                  video.setOnAdClickedCallback(AdClickListener.FIRST);
                  video.setOnAdClosedCallback(new RewardAdClosedListener(ui, assId, fav));
                  video.setOnAdErrorCallback(new ToastAdErrorListener(ui));
                  video.setOnVideoEndedCallback(callbacks.MediaVideoEndedListener.INSTANCE);
                  video.loadAd();
                  video.showAd();
               }
               // StartApp
               else if ("StartApp".equals(adNetwork)) {
                  // StartApp: the video listener is set before the rewarded video is requested,
                  // and StartAppLoadListener receives the load result.
                  ui.this$0.startAppAd.setVideoListener(new CastQueueMenuListener(ui, assId, fav, 1));
                  ui.this$0.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppLoadListener(ui));
               }
               // UnityAds
               else if ("UnityAds".equals(adNetwork)) {
                  // UnityAds needs an Activity, so the adapter's context is cast to BaseActivity.
                  // Any other kind of context throws here.
                  UnityAds.show(
                    (BaseActivity)ui.this$0.context,
                    ui.this$0.settings.getSettings().getUnityId(),
                    new UnityShowListener(ui, assId, fav)
                  );
               }
               // AdMob
               else if ("Admob".equals(adNetwork)) {
                  // AdMob relies on an ad loaded earlier. When none is held, the user is told it
                  // isn't ready, and only the dismissal below follows.
                  if (ui.this$0.adMobAd == null) {
                      Toast.makeText(ui.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                  } else {
                      ui.this$0.adMobAd.setFullScreenContentCallback(new AdCloseCallback(ui));
                      ui.this$0.adMobAd.show(
                         (BaseActivity)ui.this$0.context,
                         new com.google.android.exoplayer2.analytics.y_2(ui, assId, fav, 2)
                      );
                  }
               }
               // Facebook
               else if ("Facebook".equals(adNetwork)) {
                  // Facebook: a new interstitial is built and loaded, and its listener receives
                  // the ad object itself along with the asset id and media.
                  InterstitialAd fbAd = new InterstitialAd(
                     ui.this$0.context, ui.this$0.settings.getSettings().getFacebookId());
                  AdInterstitialHandler adListener = new AdInterstitialHandler(ui, fbAd, assId, fav);
                  fbAd.loadAd(
                     fbAd.buildLoadAdConfig()
                         .withAdListener(adListener)
                         .build()
                  );
               }
               // Appodeal
               else if ("Appodeal".equals(adNetwork)) {
                  Appodeal.show((BaseActivity)ui.this$0.context, Appodeal.REWARDED_VIDEO);
                  Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(ui, assId, fav));
               }               
               // Reached by every network branch and by an unrecognised name, so the dialog closes
               // whether or not an ad appeared.
               dialog.dismiss();
   	         break;
   	      }
   	      case 2:{
   		   final StreamSelectionCallback vh = (StreamSelectionCallback) target;
	          final ArrayList<QualityOption> myqualitiesList = (ArrayList<QualityOption>) data;
	          final LatestEpisodes result = (LatestEpisodes) extra;
	          final Dialog finalDialogg = (Dialog) dialog;
	          // Only the URL of the first quality option is used, so an empty list throws
	          // IndexOutOfBoundsException. hide() keeps the dialog attached to its window instead
	          // of dismissing it.
	          AppUtils.launchLatestEpisode(vh.owner.this$0.context, myqualitiesList.get(0).url, result, vh.owner.this$0.apiClient);
	          finalDialogg.hide();
   	         break;
   	      }
   	      case 3:{
   		   final StreamingetailsActivity sdr = (StreamingetailsActivity) target;
	          final String links = (String) extra;
	          final Dialog finalDialogg = (Dialog) dialog;
	          // Kind 3 plays the link string held in extra, using the activity's media and
	          // settings holder.
	          AppUtils.playStreaming(sdr, links, sdr.media, sdr.settingsHolder);
	          finalDialogg.hide();
   	         break;
   	      }
   	      case 4:{
   		   final QualityListCallback vh = (QualityListCallback) target;
	          final ArrayList<QualityOption> myqualitiesList = (ArrayList<QualityOption>) data;
	          final AdSource result = (AdSource) extra;
	          final Dialog finalDialogg = (Dialog) dialog;
	          // Kinds 4, 5 and the default all play the first quality URL against the first
	          // episode of the AdSource. They differ only in the AppUtils launcher and the
	          // callback type that owns the adapter. An empty quality list or episode list throws.
	          AppUtils.playEpisode(
	             vh.owner.this$1.this$0.context,
	             myqualitiesList.get(0).url,
	             (Episode) result.getEpisodes().get(0),
	             vh.owner.this$1.this$0.settings
	          );
	          finalDialogg.hide();
   	         break;
   	      }
   	      case 5:{
   		   final StreamOptionsCallback vh = (StreamOptionsCallback) target;
          final ArrayList<QualityOption> myqualitiesList = (ArrayList<QualityOption>) data;
          final AdSource result = (AdSource) extra;
          final Dialog finalDialogg = (Dialog) dialog;
          AppUtils.launchEpisode(
             vh.owner.this$1.this$0.context,
             myqualitiesList.get(0).url,
             (Episode) result.getEpisodes().get(0),
             vh.owner.this$1.this$0.settings
          );
          finalDialogg.hide();
   	         break;
   	      }
   	      default:{
   		   final AltStreamOptionsCallback vh0 = (AltStreamOptionsCallback) target;
	          final ArrayList<QualityOption> myqualitiesList0 = (ArrayList<QualityOption>) data;
	          final AdSource result0 = (AdSource) extra;
	          final Dialog finalDialogg0 = (Dialog) dialog;
	          AppUtils.startEpisode(
	             vh0.owner.this$1.this$0.context,
	             myqualitiesList0.get(0).url,
	             (Episode) result0.getEpisodes().get(0),
	             vh0.owner.this$1.this$0.settings
	          );
	          finalDialogg0.hide();
	          break;
   	      }
      }
   }

   /**
    * Fixes kind to 3 and stores the StreamSource in data and the link in extra, matching what the
    * kind 3 branch reads.
    */
   public CommentSendListener(StreamingetailsActivity target, String extra, StreamSource data, Dialog dialog) {
      this.kind = 3;
      this.target = target;
      this.extra = extra;
      this.data = data;
      this.dialog = dialog;
   }

}
