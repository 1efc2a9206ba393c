// Stands in for AndroidX core's ContentInfoCompat builders under their shrunk names (r3.c_2):
// b_2 = the builder (a = setLinkUri), a_2 and c_3 = its API 31 and older forms, both handing on to
// androidx.core.view.ContentInfoCompat.Builder.
package r3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class c_3 implements b_2 {
        public final ContentInfoCompat.Builder builder;

        public c_3(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
