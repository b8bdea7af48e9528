package app.core;

/** Stand-in for the Mobile Ads SDK's task that streams an ad response from the remote ad service, through its client. */
public final class StreamTask {
    public final RemoteAdRequestClient client;

    public StreamTask(RemoteAdRequestClient client) {
        this.client = client;
    }
}
