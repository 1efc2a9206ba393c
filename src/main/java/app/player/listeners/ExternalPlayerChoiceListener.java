/*
 * Maps the label tapped in the external-player dialog to an app package and launches that app on
 * the current link.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.main.AppUtils;
import app.model.media.MediaLinkBuilder;

/**
 * The player's "open in" list (VLC, MX PLAYER, Web Video Caster): hands the stream now playing
 * to the chosen app with its title and User-Agent.
 */
public final class ExternalPlayerChoiceListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final ArrayList<String> players;
    public final int kind;

    public ExternalPlayerChoiceListener(EasyPlexMainPlayer player, ArrayList<String> players, int kind) {
        this.player = player;
        this.players = players;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The model link wins over mediaLink; with neither set the method returns before dismiss,
        // so the dialog stays open.
        MediaLinkBuilder link = player.mediaModel != null ? player.mediaModel : player.mediaLink;
        if (link == null) {
            return;
        }
        String name = players.get(which).toLowerCase();
        // Matched by substring of the lowercased label: "MX PLAYER" becomes "mx player", which
        // holds "mx"; any label with neither "vlc" nor "mx" falls to Web Video Caster.
        String packageName = name.contains("vlc") ? AppUtils.VLC_PACKAGE
                : name.contains("mx") ? AppUtils.MX_PLAYER_PACKAGE : AppUtils.WEB_VIDEO_CAST_PACKAGE;
        // The Media object when the player has one, else only the link's title.
        Object item = player.media != null ? player.media : link.title;
        AppUtils.startExternalPlayer(player, packageName, link.url, item, link.userAgent);
        dialog.dismiss();
    }
}
