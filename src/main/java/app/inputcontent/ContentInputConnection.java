/*
 * Wraps an input connection so that rich content committed by an input method is first offered to
 * a listener. Only when the listener returns false does the call fall through to the wrapped
 * connection's own commitContent.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener listener;

    public ContentInputConnection(InputConnection inputConnection, CommitContentListener listener2) {
        // Passing false marks the wrapper as not mutable, so the wrapped target cannot be replaced
        // later through setTarget.
        super(inputConnection, false);
        this.listener = listener2;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContent inputContent;
        CommitContentListener commitContentListener = this.listener;
        // Below API 25, or when the info is null, the listener receives null instead of wrapped
        // content.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContent = new InputContent(new InputContent.PlatformInputContent(inputContentInfo));
        } else {
            inputContent = null;
        }
        if (((MultiCallback) commitContentListener).onCommitContent(inputContent, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
