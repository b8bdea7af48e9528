package app.core;

/** Stand-in for a Mobile Ads SDK marker: it marks the stateless singleton factories of the ad components. */
public interface Marker24 extends ResourceSource {
}
