// Stand-in for a Firebase Messaging internal: the analytics event of a received message, a plain
// value that the encoder writes out field by field.
package app.core;

public final class MessagingClientEvent {
    public long projectNumber;
    public String messageId;
    public String instanceId;
    public Object messageType;
    public Object sdkPlatform;
    public String packageName;
    public String collapseKey;
    public int priority;
    public int ttl;
    public String topic;
    public long bulkId;
    public Object event;
    public String analyticsLabel;
    public long campaignId;
    public String composerLabel;
}
