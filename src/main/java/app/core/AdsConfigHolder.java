/*
 * Pairs a new ViewTreeTraverser with a VisibleViewCollector over it.
 */
package app.core;

public final class AdsConfigHolder {
  public final ViewTreeTraverser holder = new ViewTreeTraverser();
  public final VisibleViewCollector holderWrapper = new VisibleViewCollector(holder);
}
