// Stand-in for a Play In-App Review internal: posts a request to the service connection.
package app.core;

public final class RequestRunnable implements Runnable {
}
