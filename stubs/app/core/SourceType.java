// Stand-in for a Mobile Ads SDK internal: a settings source type.
package app.core;

public enum SourceType {
}
