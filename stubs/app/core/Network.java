package app.core;

// Stand-in for a Mobile Ads SDK internal: the network access a component hands out.
public interface Network {
}
