// Stand-in for a Firebase Analytics (app measurement) internal: the audience result builder.
package app.core;

public class AudienceResultBuilder extends MessageBuilder {
    public AudienceResultBuilder() {
        super(AudienceResult.DEFAULT_INSTANCE);
    }
}
