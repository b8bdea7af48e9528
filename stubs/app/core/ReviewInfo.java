// Stand-in for a Play In-App Review internal: the info a review flow is launched with.
package app.core;

public abstract class ReviewInfo {
}
