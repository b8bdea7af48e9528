/** Stand-in for a Mobile Ads SDK internal: the info message an option list carries. */
package app.core;

public class OptionInfo {
}
