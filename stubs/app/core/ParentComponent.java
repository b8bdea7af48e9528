package app.core;

// Stand-in for a Mobile Ads SDK internal: the parent part of the ad graph.
public class ParentComponent {
}
