// Stand-in for a Mobile Ads SDK internal: the ad request component, a task provider that also
// provides the request's event emitter.
package app.core;

public abstract class AdRequestComponent extends TaskProvider3 {
    public Provider5 eventEmitterProvider;
}
