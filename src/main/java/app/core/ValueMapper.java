/*
 * Turns a NonagonRequestParcel into a dispatched request future, first stamping the stored
 * FormatConfig as the parcel's ad size.
 */
package app.core;

public final class ValueMapper implements ThrowingFunction {
    public final Loader owner;
    public final FormatConfig token;

    public ValueMapper(Loader loader, FormatConfig formatConfig) {
        this.owner = loader;
        this.token = formatConfig;
    }

    @Override
    public final CallbackFuture apply(Object input) {
        Loader loader = this.owner;
        FormatConfig listOptions = this.token;
        NonagonRequestParcel nonagonRequestParcel = (NonagonRequestParcel) input;
        // A null loader reaches throw null, which raises a NullPointerException.
        if (loader != null) {
            // The parcel is changed in place before StreamBodyReader and create receive it, so
            // both see the new adSize.
            nonagonRequestParcel.adSize = listOptions;
            ServiceContainer requestDispatcher = loader.dispatcher;
            StreamBodyReader request = new StreamBodyReader(nonagonRequestParcel);
            RequestState clientHolder = requestDispatcher.clientHolder;
            RequestConnector requestConnector = new RequestConnector(clientHolder);
            // The connector and the service are built around the dispatcher's own client holder
            // and the dispatcher itself.
            return requestDispatcher.create(nonagonRequestParcel, requestConnector, new UidAwareService(requestDispatcher), request);
        }
        throw null;
    }
}
