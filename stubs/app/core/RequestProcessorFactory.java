/** Stand-in for a Mobile Ads SDK internal: the request processor factory a service's components are built with. */
package app.core;

public class RequestProcessorFactory {
}
