// Stand-in for a Mobile Ads SDK internal: the builder action.
package app.core;

public interface BuilderAction {
    default void apply(ListBuilder3 builder) {
    }
}
