/*
 * Abstract LifecycleFragment subclass whose concrete subclasses must each supply a text label.
 */
package app.core;

public abstract class AbstractNamedBase extends LifecycleFragment {
	public abstract String label();
}
