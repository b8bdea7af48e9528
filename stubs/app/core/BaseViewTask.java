// Stand-in for a Mobile Ads SDK internal: the base view task.
package app.core;

public class BaseViewTask {
}
