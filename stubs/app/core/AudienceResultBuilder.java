// Stand-in for a Firebase Analytics (app measurement) internal: the audience result builder.
package app.core;

public class AudienceResultBuilder {
}
