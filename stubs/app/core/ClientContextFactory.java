// Stand-in for a Mobile Ads SDK internal: a factory read directly for the client context provider
// it was made with.
package app.core;

public interface ClientContextFactory {
    ContextProvider2 getResult();
}
