/*
 * Holds one piece of rich content sent by an input method: a content URI, its clip description and
 * an optional link URI, all read through the InputContentSource interface. On API 25 and above,
 * PlatformInputContent keeps the data in a platform InputContentInfo, which can also request read
 * permission. Below that level, LegacyInputContent only stores the three values, returns null from
 * getInfo and does nothing in requestPermission. Callers go through the impl field, so code such
 * as MultiCallback.onCommitContent treats both cases alike.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    public final InputContentSource impl;

    public static final class PlatformInputContent implements InputContentSource {
        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo; any other type makes the cast throw
         * ClassCastException.
         */
        public PlatformInputContent(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override
        public Object getInfo() {
            return this.info;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        public PlatformInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class LegacyInputContent implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Object getInfo() {
            // There is no platform object below API 25, so callers that unwrap the info get null
            // here.
            return null;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }
    }

    public interface InputContentSource {
        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();

        Object getInfo();

        void requestPermission();
    }

    /**
     * The SDK check picks the backing class: on API 25 or higher the three values go into a
     * platform InputContentInfo, and on API 24, for example, they go to LegacyInputContent.
     */
    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new PlatformInputContent(uri, clipDescription, uri2);
        } else {
            this.impl = new LegacyInputContent(uri, clipDescription, uri2);
        }
    }

    /**
     * Wraps an existing source as it is, as ContentInputConnection does with the platform info it
     * receives.
     */
    public InputContent(InputContentSource inputContentSource) {
        this.impl = inputContentSource;
    }
}
