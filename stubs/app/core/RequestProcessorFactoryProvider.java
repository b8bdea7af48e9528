/** Stand-in for a Mobile Ads SDK internal: provides the request processor factory of a service's components. */
package app.core;

public class RequestProcessorFactoryProvider {
    public RequestProcessorFactory get() {
        return new RequestProcessorFactory();
    }
}
