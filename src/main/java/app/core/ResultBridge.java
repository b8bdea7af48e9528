/*
 * Builder whose superclass starts from ResultBridgeDefaults.defaultInstance.
 */
package app.core;

public final class ResultBridge extends MessageBuilder implements HolderBuilderOps {
    public ResultBridge() {
        super(ResultBridgeDefaults.defaultInstance);
    }
}
