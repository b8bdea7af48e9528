// Stand-in for a Mobile Ads SDK internal: a parsed ad response.
package app.core;

public class AdRequest2 {
}
