// Stand-in for a Mobile Ads SDK internal: a module that provides one string value (a request's context module is one).
package app.core;

public class StringModule {
    public String value;
}
