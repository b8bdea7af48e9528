package app.core;

// Stand-in for a Mobile Ads SDK internal: a component of the provider graph built on demand; none is built.
public interface DeferredComponent {
}
