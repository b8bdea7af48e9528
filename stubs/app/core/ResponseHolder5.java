/** Stand-in for the Mobile Ads SDK's remote response info of a loaded ad. */
package app.core;

public class ResponseHolder5 {
}
