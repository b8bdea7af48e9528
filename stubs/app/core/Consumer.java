package app.core;

/** Stand-in for the Mobile Ads SDK's JS engine callback: gets the result of an engine call. */
public interface Consumer {
    void accept(Object result);
}
