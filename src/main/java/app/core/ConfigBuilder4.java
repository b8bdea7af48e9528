/*
 * Builds a ReportMessage starting from its default instance. Each setter calls copyOnWrite before
 * changing the held instance, then stores the value and sets its presence bit.
 */
package app.core;

public final class ConfigBuilder4 extends BaseBuilder2 implements MessageLiteOrBuilder {
    public ConfigBuilder4() {
        super(ReportMessage.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder4 setFirstField(ByteString3 value) {
        copyOnWrite();
        ReportMessage instance = (ReportMessage) this.instance;
        // Presence bits are 1 for the first field, 2 for the second, 4 for the third and 8 for the
        // fourth.
        instance.bitField |= 1;
        instance.firstField = value;
        return this;
    }

    public final ConfigBuilder4 setSecondField(ByteString3 value) {
        copyOnWrite();
        ReportMessage instance = (ReportMessage) this.instance;
        instance.bitField |= 2;
        instance.secondField = value;
        return this;
    }

    public final ConfigBuilder4 setFourthField(ByteString3 value) {
        copyOnWrite();
        ReportMessage instance = (ReportMessage) this.instance;
        instance.bitField |= 8;
        instance.fourthField = value;
        return this;
    }

    public final ConfigBuilder4 setThirdField(ByteString3 value) {
        copyOnWrite();
        ReportMessage instance = (ReportMessage) this.instance;
        instance.bitField |= 4;
        instance.thirdField = value;
        return this;
    }

    public ConfigBuilder4(BuilderAccessor accessor) {
        // Starts from the same default instance as the no-argument constructor.
        super(ReportMessage.DEFAULT_INSTANCE);
    }
}
