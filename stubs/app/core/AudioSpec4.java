// Stand-in for a Mobile Ads SDK internal: the audio spec.
package app.core;

public class AudioSpec4 {
}
