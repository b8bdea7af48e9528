// Stand-in for a Mobile Ads SDK internal: the type of a mediator.
package app.core;

public class MediatorType {
}
