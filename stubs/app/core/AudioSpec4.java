// Stand-in for a Mobile Ads SDK internal: the mediation adapter listener as an RTB adapter's load
// takes it (a TaggedValue's source, the adapter listener proxy): an IMediationAdapterListener.
package app.core;

public interface AudioSpec4 extends RemoteAudioCallback {
}
