package app.core;

// Stand-in for a Mobile Ads SDK internal: reports mediation results.
public final class MediationReporter {
}
