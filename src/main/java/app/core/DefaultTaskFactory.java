/*
 * Builder that starts from the shared default message instance.
 */
package app.core;

public final class DefaultTaskFactory extends BaseBuilder2 implements MessageOrBuilder2 {
    public DefaultTaskFactory() {
        super(DefaultInstances.DEFAULT_INSTANCE);
    }
}
