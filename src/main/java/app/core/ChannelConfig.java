/*
 * Plain holder of one waterfall channel's placement, names, ad unit, ids, channel type and key.
 */
package app.core;

/**
 * One channel of a placement's waterfall: the ids it loads with and its channel type.
 */
public final class ChannelConfig {
    public String placementId;
    public String name;
    public String channelName;
    public String adUnitId;
    public String ids;
    public AdChannelType type;
    public AdKey adKey;
}
