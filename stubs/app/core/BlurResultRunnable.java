// Stand-in for a Mobile Ads SDK internal: the blur result runnable.
package app.core;

public class BlurResultRunnable {
}
