package app.core;

// Stand-in for a Mobile Ads SDK internal: the adapter whose initialization status is reported.
public final class ExecutionOwner {
    /** The message told for an adapter's failure code. */
    public static String resolve(String adapterName, int failureCode) {
        return "Adapter " + adapterName + " failed with code " + failureCode;
    }
}
