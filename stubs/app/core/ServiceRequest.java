// Stand-in for a Play In-App Review internal: a request to a bound Play service.
package app.core;

public abstract class ServiceRequest {
}
