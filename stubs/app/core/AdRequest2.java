// Stand-in for a Mobile Ads SDK internal: a parsed ad response.
package app.core;

public class AdRequest2 extends RequestSpec {
    public AdRequest2(ClientHolder2 arg0, ReaderAdapter arg1) {
    }

    /** The parsed ad response: its metadata carries the server's values; none here. */
    public Response response;

    public static final class Response {
        public Metadata metadata;
        public ResponseInfo responseInfo;
        public Config config;
    }

    /** The response's rendering settings: the layout the ad view takes. */
    public static final class Config {
        public int timing;
    }

    /** The response's identification: the server's id of the request it answered. */
    public static final class ResponseInfo {
        public String requestId;
    }

    public static final class Metadata {
        public int value;
    }

    /*
     * The request side of the parsed response (the request configuration it answers) and its server side,
     * under the names each decompiled reader gives the same parts. Nothing is parsed here, so every part
     * is empty.
     */

    /** The request configuration: its request parcel and the session settings of the ad view. */
    public final RequestDetails2 details = new RequestDetails2();

    /** The same, read as the request: the parcel the mediation adapter loads with, and the view's extras. */
    public final RequestPart request = new RequestPart();

    /** The same, read as the state: its ad request parcel. */
    public final StatePart state = new StatePart();

    /** The same, read as the data: the ad request parcel, request id, enabled formats and timing. */
    public final DataPart data = new DataPart();

    /** The same, read as the source: the ad request parcel and the ad size of a banner request. */
    public final SourcePart source = new SourcePart();

    /** The same, read as the request data: the session settings of the ad view. */
    public final SessionPart requestData = new SessionPart();

    /** The server side: the session of the result. */
    public final ResultPart result = new ResultPart();

    /** The server side: its session info. */
    public final InfoPart info = new InfoPart();

    /** The server side: the batch of events it carries. */
    public final EventBatch eventBatch = new EventBatch();

    /** The server side: the limits and details of its configuration. */
    public final ServerConfig config = new ServerConfig();

    public static final class RequestDetails2 {
        public AdRequestParcel parcel;
        public SessionInfo2 settings;
    }

    public static final class RequestPart {
        public final AdapterDetails details = new AdapterDetails();
        public SessionInfo2 extras;
    }

    public static final class AdapterDetails {
        public RequestParcel parcel;
    }

    public static final class StatePart {
        public final ParcelPart request = new ParcelPart();
    }

    public static final class ParcelPart {
        public AdRequestParcel2 parcel;
    }

    public static final class DataPart {
        public final DataInfo info = new DataInfo();
    }

    public static final class DataInfo {
        public AdRequestParcel2 parcel;
        /** The native ad options of the request. */
        public ContentInfo2 requestId;
        public final java.util.Set<String> enabledIds = new java.util.HashSet<>();
        public int timeout;
        public long offset;
    }

    public static final class SourcePart {
        public final SourceParams params = new SourceParams();
    }

    public static final class SourceParams {
        public AdRequestParcel2 requestParcel;
        public AdSizeSpec extras;
    }

    public static final class SessionPart {
        public SessionInfo2 params;
    }

    public static final class ResultPart {
        public SessionInfo2 session;
    }

    public static final class InfoPart {
        public SessionInfo2 sessionInfo;
    }

    public static final class EventBatch {
        public final java.util.List events = new java.util.ArrayList();
    }

    public static final class ServerConfig {
        public final Limits limits = new Limits();
        public final ConfigDetails details = new ConfigDetails();
    }

    public static final class Limits {
        /** The most ads the response may carry; one here. */
        public int maxCount = 1;
    }

    public static final class ConfigDetails {
        public String name;
    }
}
