// Stand-in for a Play In-App Review internal: a review request failure with its error code.
package app.core;

public final class ReviewException extends Exception {
}
