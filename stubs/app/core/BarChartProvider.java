// Stand-in for a Mobile Ads SDK internal: the bar chart provider.
package app.core;

public class BarChartProvider {
}
