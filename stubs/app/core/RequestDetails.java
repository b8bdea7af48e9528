/** Stand-in for a Mobile Ads SDK internal: the settings an ad response's JSON is parsed with (the ad request parcel is one). */
package app.core;

public class RequestDetails {
}
