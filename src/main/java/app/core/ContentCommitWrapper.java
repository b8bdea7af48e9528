/*
 * Wraps an InputConnection so that committed rich content goes to a CommitContentHandler first.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitWrapper extends InputConnectionWrapper {
    public final CommitContentHandler callback;

    public ContentCommitWrapper(InputConnection target, boolean mutable, CommitContentHandler callback) {
        super(target, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentHolder contentHolder = null;
        // InputContentInfo exists only from API 25, so below that, or when no info is passed, the
        // handler receives a null holder.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentHolder = new InputContentHolder(new InputContentHolder.PlatformInputContent(inputContentInfo));
        }
        // A true result means the handler consumed the content, so the wrapped connection never
        // sees it.
        if (((CommitContentHandler) callback).onCommitContent(contentHolder, flags, opts)) {
            return true;
        }
        // On false the original, unwrapped info is passed on unchanged.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
