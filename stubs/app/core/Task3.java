// Stand-in for a Mobile Ads SDK internal: the task labels.
package app.core;

public enum Task3 {
}
