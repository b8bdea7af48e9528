package app.core;

// Stand-in for a Mobile Ads SDK internal: the binder listener the remote flag retriever answers; nothing answers.
public final class FlagsListenerStub {
}
