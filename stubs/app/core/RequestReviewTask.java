// Stand-in for a Play In-App Review internal: the request sent to the review service.
package app.core;

public final class RequestReviewTask extends ServiceRequest {
}
