/*
 * Turns a click on a quality or option row into the action chosen by the kind integer. Most kinds
 * take the URL of the QualityOption at the stored position and hand it to a playback, cast or
 * external-player helper. Each then hides the dialog. Kind 0 passes three radio buttons and the
 * position to DialogMaker.m, and the last kind plays a media video.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import episodelist.EpisodeAdapter;
import app.ui.listeners.QualitySelectListener;

import app.episodes.Episode;

import java.util.ArrayList;

import app.ui.listeners2.StreamOptionsCallback;

import app.playback2.CastQualityCallback;
import app.playback2.QualityCallback;

import quality.QualityOption;

import app.ui.listeners.QualitySelectListener;
import app.listeners.SourceLoadCallback;

import app.seasons.SeasonGroup;

import streams.StreamSource;

import app.stream.dialogs.SourceResultCallback;

import app.main.AppUtils;

public final class b_2 implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final int a;
    /**
     * Host object each case casts to reach context and settings.
     */
    public final Object d;
    /**
     * The list of QualityOption entries for most kinds; for kind 0 it is the first RadioButton.
     */
    public final Object e;
    /**
     * The episode or media the selection applies to; for kind 0 it is the second RadioButton.
     */
    public final Object f;
    /**
     * Typed as KeyEvent.Callback because both Dialog and a RadioButton (a View) implement it, so
     * one field holds the dialog or, for kind 0, the third button.
     */
    public final KeyEvent.Callback g;
    /**
     * Index of the chosen row; must be within the options list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int c;

    /**
     * General constructor with the kind last; the two constructors at the end fix the kind at 0 or
     * 8 instead.
     */
    public b_2(Object host, ArrayList options, int position, Object item, Dialog dialog, int kind) {
        this.a = kind;
        this.d = host;
        this.e = options;
        this.c = position;
        this.f = item;
        this.g = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 8 from the last constructor, and any other unlisted value, falls to the default
        // case.
        switch (this.a) {
            case 0:
                DialogMaker.m((DialogMaker) this.d, (RadioButton) this.e, (RadioButton) this.f, (RadioButton) this.g, this.c, view);
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder.QualityLoadCallback loadCallback = (EpisodeAdapter.EpisodeViewHolder.QualityLoadCallback) this.d;
                ArrayList options = (ArrayList) this.e;
                int position = this.c;
                Episode episode = (Episode) this.f;
                Dialog dialog = (Dialog) this.g;
                // The chosen quality's URL is played with the episode passed in, so options and
                // episode must come from the same dialog.
                AppUtils.playEpisode(loadCallback.nested.outer.context, ((QualityOption) options.get(position)).url, episode, loadCallback.nested.outer.settingsManager);
                dialog.hide();
                return;
            case 2:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) this.d;
                ArrayList options2 = (ArrayList) this.e;
                int position2 = this.c;
                Episode episode2 = (Episode) this.f;
                Dialog dialog2 = (Dialog) this.g;
                // Kinds 2 and 7 run the same code on the same host type.
                AppUtils.openWebCast(qualitySelectListener.owner.outer.context, ((QualityOption) options2.get(position2)).url, episode2, qualitySelectListener.owner.outer.settingsManager);
                dialog2.hide();
                return;
            case 3:
                StreamOptionsCallback sourceQualityCallback = (StreamOptionsCallback) this.d;
                ArrayList options3 = (ArrayList) this.e;
                int position3 = this.c;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.f;
                Dialog dialog3 = (Dialog) this.g;
                AppUtils.playLatestEpisode(sourceQualityCallback.holder.outer.context, ((QualityOption) options3.get(position3)).url, latestEpisodes, sourceQualityCallback.holder.outer.apiClient);
                dialog3.hide();
                return;
            case 4:
                QualityCallback qualityCallback = (QualityCallback) this.d;
                ArrayList options4 = (ArrayList) this.e;
                int position4 = this.c;
                Media media = (Media) this.f;
                Dialog dialog4 = (Dialog) this.g;
                // Plays the first episode of the first season of the media; empty season or
                // episode lists throw here.
                AppUtils.playMediaEpisode(qualityCallback.presenter.outer.context, ((QualityOption) options4.get(position4)).url, (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), qualityCallback.presenter.outer.settings);
                dialog4.hide();
                return;
            case 5:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.d;
                ArrayList options5 = (ArrayList) this.e;
                int position5 = this.c;
                Media media2 = (Media) this.f;
                Dialog dialog5 = (Dialog) this.g;
                // Same action as kind 4 with a different callback host type.
                AppUtils.playMediaEpisode(castQualityCallback.presenter.outer.context, ((QualityOption) options5.get(position5)).url, (Episode) ((SeasonGroup) media2.getSeasons().get(0)).getEpisodes().get(0), castQualityCallback.presenter.outer.settings);
                dialog5.hide();
                return;
            case 6:
                SourceLoadCallback loadCallback2 = (SourceLoadCallback) this.d;
                ArrayList options6 = (ArrayList) this.e;
                int position6 = this.c;
                Episode episode3 = (Episode) this.f;
                Dialog dialog6 = (Dialog) this.g;
                // Opens the chosen URL in the external player helper with this episode.
                AppUtils.openMxPlayer(loadCallback2.handler.outer.context, ((QualityOption) options6.get(position6)).url, episode3, loadCallback2.handler.outer.settingsManager);
                dialog6.hide();
                return;
            case 7:
                QualitySelectListener mediaLongClickListener = (QualitySelectListener) this.d;
                ArrayList options7 = (ArrayList) this.e;
                int position7 = this.c;
                Episode episode4 = (Episode) this.f;
                Dialog dialog7 = (Dialog) this.g;
                AppUtils.openWebCast(mediaLongClickListener.owner.outer.context, ((QualityOption) options7.get(position7)).url, episode4, mediaLongClickListener.owner.outer.settingsManager);
                dialog7.hide();
                return;
            default:
                SourceResultCallback sourceResultCallback = (SourceResultCallback) this.d;
                ArrayList options8 = (ArrayList) this.e;
                Media media3 = (Media) this.f;
                int position8 = this.c;
                Dialog dialog8 = (Dialog) this.g;
                Context context = sourceResultCallback.owner.handler.binder.context;
                // The URL always comes from the first option, while the position picks the stream
                // source. For example, position 2 pairs options[0].url with video 2.
                String link = ((QualityOption) options8.get(0)).url;
                ApiClient apiClient = sourceResultCallback.owner.handler.binder.apiClient;
                AppUtils.playMediaVideo(context, link, media3, (StreamSource) media3.getVideos().get(position8));
                dialog8.hide();
                return;
        }
    }

    /**
     * Kind 0 constructor, storing three radio buttons and the position.
     */
    public b_2(DialogMaker dialogMaker, RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, int position) {
        this.a = 0;
        this.d = dialogMaker;
        this.e = firstButton;
        this.f = secondButton;
        this.g = thirdButton;
        this.c = position;
    }

    /**
     * Kind 8 constructor; argument order puts media before position, unlike the general
     * constructor.
     */
    public b_2(SourceResultCallback sourceResultCallback, ArrayList options, Media media, int position, Dialog dialog) {
        this.a = 8;
        this.d = sourceResultCallback;
        this.e = options;
        this.f = media;
        this.c = position;
        this.g = dialog;
    }
}
