/** Stand-in for a Mobile Ads SDK internal: the parcelled ad request a mediation adapter loads with. */
package app.core;

public class RequestParcel {
}
