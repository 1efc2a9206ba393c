/*
 * Consumer that takes a zm.f_2 value and calls e on a new rm.a_2 built over the captured file. It
 * passes the value's j field, a folder from the external files storage of the owner's owner, and
 * the fixed name "1.srt", then logs completion.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleFallbackObserver;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class SrtUnzipperK implements Consumer {
    public final SubtitleFallbackObserver owner;
    public final File file;

    public SrtUnzipperK(SubtitleFallbackObserver owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void accept(Object zipContent) {
        SubtitleFallbackObserver owner = this.owner;
        File file = this.file;
        // A value that is not a zm.f_2 throws ClassCastException here, before any file work
        // starts.
        zm.b_2 header = (zm.f_2) zipContent;
        Objects.requireNonNull(owner);
        try {
            final rm.a_2 archiveHelper = new rm.a_2(file);
            // The folder comes from getExternalFilesDir with the data directory's absolute path as
            // its type argument, turned into a string.
            archiveHelper
                    .e(
                            header.j,
                            String.valueOf(
                                    owner.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt");
        } catch (final vm.a_2 e) {
            // A vm.a_2 is printed to the error stream and swallowed, so the method returns
            // normally.
            e.printStackTrace();
            return;
        }
        // Logged only when extraction did not throw vm.a_2; other exceptions also skip it.
        Log.i("TAG", "file unzip completed");
    }
}
