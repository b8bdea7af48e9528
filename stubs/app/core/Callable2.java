// Stand-in for a Mobile Ads SDK internal: the module a flag supplier adapter is made from; the
// adapter does not read it.
package app.core;

public final class Callable2 {
}
