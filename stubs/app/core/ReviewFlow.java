// Stand-in for a Play In-App Review internal: the review flow.
package app.core;

public final class ReviewFlow {
}
