// Stand-in for a Mobile Ads SDK internal: a function from one object to another.
package app.core;

public interface ObjectFunction {
    Object apply(Object input);
}
