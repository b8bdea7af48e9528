// Stand-in for a Mobile Ads SDK internal: ad position info of a request parcel.
package app.core;

public final class PositionInfo {
}
