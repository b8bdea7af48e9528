// Stand-in for a Mobile Ads SDK internal: the context a flag supplier reads its value in.
package app.core;

public final class SupplierContext {
}
