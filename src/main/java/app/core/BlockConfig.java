/*
 * Mutable holder of ad channel types that must not be requested. The lookup goes first by channel
 * name through channelBlocks, then by string key inside each ChannelBlock's map; blockKey starts
 * empty.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Channel types that must not be requested, per channel name and block key.
 */
public final class BlockConfig {
    public final Map<String, ChannelBlock> channelBlocks = new HashMap<>();
    public String blockKey = "";

    public static final class ChannelBlock {
        public final Map<String, Set<AdChannelType>> blockedTypes = new HashMap<>();
    }
}
