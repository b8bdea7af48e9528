// Stand-in for a Mobile Ads SDK internal: told of a name and value pair to record.
package app.core;

public interface StringPairListener {
    void addPair(String first, String second);
}
