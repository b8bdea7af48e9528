// Stand-in for a Mobile Ads SDK internal: the clock module of an ad graph: its clock provider.
package app.core;

public class ClockModule {
    public Provider5 provider;
}
