package app.core;

public final class Defaults7 {
    public static final int invoiceForm4WithPrice;
    /** The provider of the extra request id entry; it has none to give. */
    public static final ClientListener INSTANCE = new ClientListener() {
        @Override
        public Object get() {
            return null;
        }
    };

    public static final int DEFAULT_VALUE;

    static {
        invoiceForm4WithPrice = 0;
        DEFAULT_VALUE = invoiceForm4WithPrice;
        PropertyConstants instance = PropertyConstants.INSTANCE;
    }
}
