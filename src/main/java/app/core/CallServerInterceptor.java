/*
 * Runs one exchange on the chain's codec, in order: it sends the request, connects, and opens the
 * stream to get a response builder. It stamps that builder with the request and the send and
 * receive times, then builds a second response whose body comes from codec.execute on the first.
 * The chain must be a RealChain, or the cast throws.
 */
package app.core;

import java.io.IOException;

/** The last interceptor: writes the request to the open stream and reads the response from it. */
public final class CallServerInterceptor implements RequestTransport {
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response execute(RequestTransport.Request chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        HttpTransport codec = realChain.codec;
        long sentRequestAtMillis = System.currentTimeMillis();
        codec.sendRequest(realChain.request);
        codec.connect();
        Response.Builder builder = codec.openStream();
        builder.request = realChain.request;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = System.currentTimeMillis();
        Response response = builder.build();
        Response.Builder withBody = response.newBuilder();
        withBody.body = codec.execute(response);
        return withBody.build();
    }
}
