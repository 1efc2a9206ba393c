package app.inputcontent;

import android.os.Bundle;

/**
 * Receives content an input method commits (an image, a sticker). Returns true when it handled
 * the content, so the wrapped connection does not see it.
 */
public interface CommitContentListener {
    boolean onCommitContent(InputContent inputContent, int flags, Bundle opts);
}
