// Stand-in for a Mobile Ads SDK internal: the timing report of the SDK; it holds nothing here.
package app.core;

public class AdditionalInfo {
}
