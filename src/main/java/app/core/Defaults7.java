package app.core;

public final class Defaults7 {
    public static final int invoiceForm4WithPrice;

    static {
        invoiceForm4WithPrice = 0;
        PropertyConstants instance = PropertyConstants.INSTANCE;
    }
}
