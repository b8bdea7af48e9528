/** Stand-in for a Mobile Ads SDK internal: builds one request parameter (key, value, options). */
package app.core;

public class ParameterBuilder {
    public String key;
    public Object value;
    public Object options;

    public Parameter build() {
        return new Parameter(key, value, options);
    }

    /** One built request parameter. */
    public static final class Parameter {
        public final String key;
        public final Object value;
        public final Object options;

        public Parameter(String key, Object value, Object options) {
            this.key = key;
            this.value = value;
            this.options = options;
        }
    }
}
