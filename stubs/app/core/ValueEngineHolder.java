// Stand-in for a Mobile Ads SDK internal: the module that holds the native-ad script engine once one is made.
package app.core;

public final class ValueEngineHolder {
    public Value value;
}
