/*
 * Dialog click handler that reports a failure with a user-canceled message to its download prompt,
 * whichever button was pressed.
 */
package app.core;

import android.content.DialogInterface;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadPrompt agent;

    public CancelDownloadListener(DownloadPrompt prompt) {
        this.agent = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.agent.reportFailure("User canceled the download.");
    }
}
