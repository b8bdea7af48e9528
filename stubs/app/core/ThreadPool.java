// Stand-in for a Mobile Ads SDK internal: the thread pool part of a client component; it runs nothing itself.
package app.core;

public final class ThreadPool {
}
