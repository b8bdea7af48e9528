// Stand-in for a Mobile Ads SDK internal: holds an ad's metadata.
package app.core;

public class MetadataHolder {
    public MetadataHolder(Object... values) {
    }
}
