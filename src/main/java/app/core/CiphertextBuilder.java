/*
 * Builds the encrypted-chunk message by editing the builder's instance: each adder calls
 * copyOnWrite before it reads this.instance, then changes that instance's items list.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage11}, the message that carries encrypted payload chunks.
 * Split from ConfigBuilder, which builds {@link ProtoRequest}.
 */
public final class CiphertextBuilder extends BaseBuilder2<ConfigMessage11, CiphertextBuilder> implements MessageMarker {

    public CiphertextBuilder() {
        super(ConfigMessage11.DEFAULT_INSTANCE);
    }

    public CiphertextBuilder(BuilderToken token) {
        this();
    }

    /** Appends one encrypted chunk to the items list, copying a sealed list first. */
    public final CiphertextBuilder addPayload(ByteString3 payload) {
        // A null chunk is rejected before any state changes, so a failed call leaves the builder
        // as it was.
        if (payload == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        ConfigMessage11 message = this.instance;
        // A list that is not modifiable is first swapped for a mutable copy, so the add never
        // changes the sealed list itself.
        if (!message.items.isModifiable()) {
            message.items = GeneratedMessage2.mutableCopy(message.items);
        }
        message.items.add(payload);
        return this;
    }
}
