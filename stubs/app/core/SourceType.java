// Stand-in for a Mobile Ads SDK internal: a settings source type (protobuf enum).
package app.core;

public enum SourceType {
    ;

    public int getNumber() {
        return ordinal();
    }
}
