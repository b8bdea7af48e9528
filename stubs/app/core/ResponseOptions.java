/** Stand-in for a Mobile Ads SDK internal: the unused argument of an empty response builder's constructor. */
package app.core;

public class ResponseOptions {
}
