// Stand-in for a Mobile Ads SDK internal: a parsed ad response.
package app.core;

public class AdRequest2 {
    public AdRequest2(ClientHolder2 arg0, ReaderAdapter arg1) {
    }

    /** The parsed ad response: its metadata carries the server's values; none here. */
    public Response response;

    public static final class Response {
        public Metadata metadata;
    }

    public static final class Metadata {
        public int value;
    }

    public Object details;

    public Object result;

    public Object state;

    public Object source;

    public static Object config;

    public Object data;

    public Object eventBatch;

    public Object request;

    public static Object info;

    public Object requestData;
}
