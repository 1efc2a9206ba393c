/*
 * Resolves the owning player and output name from kind, then hands the entry's j value, the
 * external files path and that name to a new rm.a_2 over the archive file.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.MediaSubtitleObserver;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleListObserver;

import java.io.File;
import java.util.function.Consumer;

/**
 * Consumer for one archive entry, by kind: 0 unpacks it for a MediaSubtitleObserver as 1.ass,
 * 1 for a SubtitleListObserver as 1.srt (into the player's files directory, as the other unzippers do).
 */
public final class SubtitleUnzipperN implements Consumer {
    public final Object owner;
    public final File file;
    public final int kind;

    public SubtitleUnzipperN(Object owner, File file, int kind) {
        this.owner = owner;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void accept(Object zipContent) {
        // The Object argument must be a zm.f_2; it is then read through its zm.b_2 type for the j
        // field.
        zm.b_2 header = (zm.f_2) zipContent;
        EasyPlexMainPlayer player;
        String name;
        // Kind 0 needs a MediaSubtitleObserver owner; every other value falls to default and needs
        // a SubtitleListObserver, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                player = ((MediaSubtitleObserver) this.owner).owner;
                name = "1.ass";
                break;
            default:
                player = ((SubtitleListObserver) this.owner).owner;
                name = "1.srt";
                break;
        }
        try {
            final rm.a_2 archiveHelper = new rm.a_2(this.file);
            // The name does not depend on the entry, so each entry handled with the same kind gets
            // the same file name in one directory.
            archiveHelper
                    .e(
                            header.j,
                            String.valueOf(
                                    player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            name);
            Log.i("TAG", "file unzip completed");
        } catch (final vm.a_2 e) {
            // Only vm.a_2 is caught; the stack trace goes to standard error and any other
            // exception propagates out of accept.
            e.printStackTrace();
        }
    }
}
