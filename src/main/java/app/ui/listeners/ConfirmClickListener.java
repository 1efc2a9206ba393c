/*
 * Handles the confirm button of several dialogs, branching on a kind code set at construction and
 * casting the untyped owner, argument and data fields to the types that kind needs. Kinds 0 and 1
 * submit a report on a post, using the text the user typed. Kinds 2 to 5 and any other value start
 * playback of a chosen quality URL or key and then hide the dialog. Arguments that don't match the
 * kind fail only when the button is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.main.AppUtils;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import callbacks.ListenerDispatcher;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;

import cast.CastSessionManager;
import disposables.DisposableBag;
import app.episodes.Episode;
import mainthread.MainThreadScheduler;
import observers.ReportResultObserver;
import quality.QualityOption;
import reactive.Request;
import schedulers.BackgroundSchedulers;
import app.seasons.SeasonGroup;

public final class ConfirmClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object argument;
   public final Object data;
   public final Dialog dialog;
   
   /**
    * The general order is owner, argument, data, dialog, kind. The four-argument constructor below
    * sets kind 4 and stores the key in data and the media in argument.
    */
   public ConfirmClickListener(Object owner, Object argument, Object data, Dialog dialog, int kind) {
	   this.kind = kind;
      this.owner = owner;
      this.argument = argument;
      this.data = data;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch(kind){
         case 0:{
   	         final AnimeDetailsActivity adr = (AnimeDetailsActivity) owner;
   	         final EditText comment = (EditText) argument;
   	         final String postId = (String) data;
   	         final Dialog finalDialogg = dialog;
   	         comment.getText();
   	         // Only a null Editable stops the report, so an empty string passes and is sent as the
   	         // body.
   	         if (comment.getText() != null) {
   	            AnimeViewModel vm = adr.animeViewModel;
   	            String token = adr.settingsManager.getSettings().token;
   	            String body = comment.getText().toString();
   	            DisposableBag disposables = vm.disposables;
   	            // The report call is subscribed on the computation scheduler and passed through
   	            // CastSessionManager.wrap. Its observer is built from a dispatcher holding
   	            // reportLiveData and an error handler holding the view model, and it is added to
   	            // the view model's disposables.
   	            Request single = CastSessionManager.wrap(vm.repository.api.report(token, postId, body).subscribeOn(BackgroundSchedulers.computation));
   	            androidx.lifecycle.k0_2<Report> live = vm.reportLiveData;
   	            ListenerDispatcher onSuccess = new ListenerDispatcher(live, 12);
   	            com.stripe.android.financialconnections.a_2 onError = new com.stripe.android.financialconnections.a_2(vm, 14);
   	            ReportResultObserver observer = new ReportResultObserver<>(onSuccess, onError);
   	            single.subscribe(observer);
   	            disposables.add(observer);
   	            // Earlier observers are removed and the value is reset to null before observing
   	            // again. Without this, LiveData would hand a result from a previous report
   	            // straight to the new ActionObserver that owns this dialog.
   	            adr.animeViewModel.reportLiveData.removeObservers(adr);
   	            live.setValue(null);
   	            adr.animeViewModel.reportLiveData.observe(adr, new ActionObserver(adr, finalDialogg, 0));
   	         }
   	         break;
   	      }
   	      case 1:{
   		   final StreamAdHelper.AdDialogHandler vh = (StreamAdHelper.AdDialogHandler) owner;
   	         final EditText comment = (EditText) argument;
   	         final String postId = (String) data;
   	         final Dialog finalDialogg = dialog;
   	         comment.getText();
   	         if (comment.getText() != null) {
   	            StreamAdHelper helper = vh.outer;
   	            // Kind 1 sends the report through the helper's repository instead of a view model.
   	            // The result arrives on the main thread at ReportCallback, which holds the dialog.
   	            helper.mediaRepository.sendReport(helper.settings.getSettings().token, postId, comment.getText().toString()).subscribeOn(BackgroundSchedulers.computation).observeOn(MainThreadScheduler.get()).subscribe(new ReportCallback(vh, finalDialogg));
   	         }
   	         break;
   	      }
   	      case 2:{
   	    	  final QualitySelectListener vh = (QualitySelectListener) owner;
	          final ArrayList<QualityOption> myqualitiesList = (ArrayList<QualityOption>) argument;
	          final Episode result = (Episode) data;
	          final Dialog finalDialogg = dialog;
	          // Only the first quality option's URL is used, so an empty list throws
	          // IndexOutOfBoundsException. hide() leaves the dialog attached rather than
	          // dismissing it.
	          AppUtils.playEpisode(vh.owner.outer.context, myqualitiesList.get(0).url, result, vh.owner.outer.settings);
	          finalDialogg.hide();
   	         break;
   	      }
   	      case 3:{
   		   final StreamSelectionCallback vh = (StreamSelectionCallback) owner;
	          final ArrayList<QualityOption> myqualitiesList = (ArrayList<QualityOption>) argument;
	          final LatestEpisodes result = (LatestEpisodes) data;
	          final Dialog finalDialogg = dialog;
	          AppUtils.openWebCast(vh.owner.this$0.context, myqualitiesList.get(0).url, result, vh.owner.this$0.apiClient);
	          finalDialogg.hide();
   	         break;
   	      }
   	      case 4:{
   		   final MediaListAdapter.DetailsScreen vh = (MediaListAdapter.DetailsScreen) owner;
         	  final String myKey = (String) data;
             final Media myMedia = (Media) argument;
             final Dialog finalDialogg = dialog;
             // Kind 4 plays the given key against the first episode of the first season. Media
             // with no seasons, or an empty first season, throws IndexOutOfBoundsException.
             AppUtils.launchEpisode(
                vh.this$0.context,
                myKey,
                (Episode) ((SeasonGroup) myMedia.getSeasons().get(0)).getEpisodes().get(0),
                vh.this$0.settings
             );
             // ocultamos el diálogo
             finalDialogg.hide();
   	         break;
   	      }	      
   	      case 5:{
   		   final MediaListAdapter.DetailsScreen.SeasonQualityCallback vh = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) owner;
         	  final ArrayList<QualityOption> qs = (ArrayList<QualityOption>) argument;
             final Media media = (Media) data;
             final Dialog finalDialogg = dialog;
             AppUtils.playEpisode(
                vh.this$1.this$0.context,
                qs.get(0).url,
                (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                vh.this$1.this$0.settings
             );
             finalDialogg.hide();
   	         break;
   	      }	      	      
   	      default:{
   		   final MediaListAdapter.DetailsScreen.QualityDialogOwner vh = (MediaListAdapter.DetailsScreen.QualityDialogOwner) owner;
   		   final Episode episode = (Episode) data;
         	  final ArrayList<QualityOption> qs = (ArrayList<QualityOption>) argument;
             final Dialog finalDialogg = dialog;
             AppUtils.playEpisode(
            	vh.owner.this$0.context,
                qs.get(0).url,
                episode,
                vh.owner.this$0.settings
             );
             finalDialogg.hide();
   	         break;
   	      }
      }
      
   }

	public ConfirmClickListener(MediaListAdapter.DetailsScreen vh, String key, Media media,
			Dialog dialogg) {
		this.kind = 4;
		   this.owner = vh;
		   this.data = key;
		   this.argument = media;
		   this.dialog = dialogg;
	}


}
