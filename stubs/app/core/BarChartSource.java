// Stand-in for a Mobile Ads SDK internal: the bar chart source.
package app.core;

public class BarChartSource {
}
