// Stand-in for a Mobile Ads SDK internal: marks script values that compare through their label.
package app.core;

public interface ValueStore {
}
