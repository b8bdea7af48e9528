// Stand-in for the analytics SDK's launch timing options of a timing record; it holds none.
package app.core;

public final class TimingOptions {
}
