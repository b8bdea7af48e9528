package app.core;

// Stand-in for a Mobile Ads SDK internal: the mediation settings of an ad request.
public class MediationConfig {
}
