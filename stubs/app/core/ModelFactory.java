// Stand-in for a Mobile Ads SDK internal: the factory of an ad model.
package app.core;

public class ModelFactory {
    public ModelFactory(Object... values) {
    }
}
