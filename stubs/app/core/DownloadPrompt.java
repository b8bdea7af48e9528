// Stand-in for a Mobile Ads SDK internal: the download prompt, told why a download did not go ahead.
package app.core;

public interface DownloadPrompt {
    void reportFailure(String reason);
}
