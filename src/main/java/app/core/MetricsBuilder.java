/*
 * Gathers audience measurements per integer key and turns them into an AudienceResult message. The
 * per-key data is two bit sets, a latest timestamp and a list of event timestamps. mergeSample
 * folds one sample at a time into this shared state. buildProto later reads the whole state and
 * nests a ResultData inside the result, holding the bits, the timestamp entries and the sorted
 * event lists. The first constructor starts empty and enabled. The second restores state from
 * stored data, marks the builder not enabled and keeps the earlier ResultData so it can be
 * attached to the result.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricsBuilder
{

    public final BridgeHost serviceHub;
    public String sessionKey;
    /**
     * Written into the result's flag field: true for a fresh builder and false for one restored
     * from stored data.
     */
    public boolean enabled;
    public BitSet enabledBits;
    public BitSet knownBits;
    /**
     * Maps each key to the latest timestamp seen for it, in milliseconds.
     */
    public Map timestamps;
    /**
     * Maps each key to a list of event timestamps in milliseconds; buildProto sorts these lists in
     * place.
     */
    public Map eventLists;
    /**
     * Earlier ResultData. Only the restoring constructor sets it, and buildProto attaches it as
     * previous data when it is not null.
     */
    public ResultData proto;

    public MetricsBuilder(BridgeHost serviceHub, String sessionKey)
    {
        this.serviceHub = serviceHub;
        this.sessionKey = sessionKey;
        enabled = true;
        enabledBits = new BitSet();
        knownBits = new BitSet();
        timestamps = new ArrayMap<>();
        eventLists = new ArrayMap<>();
    }

    /**
     * Writes the fields in a fixed order: count, flag, optional previous data, then a freshly
     * built ResultData. Before every write the code checks built; if it is set, the message is
     * copied and the flag cleared before mutating, so a message already returned by build is left
     * unchanged.
     */
    public final AudienceResult buildProto(int count)
    {
        MessageBuilder builder = (AudienceResultBuilder)AudienceResult.DEFAULT_INSTANCE.createBuilder();
        if (builder.built)
        {
            builder.copyOnWrite();
            builder.built = false;
        }
        AudienceResult result = (AudienceResult)builder.message;
        // Bit 1 marks count as present. In the same way the flag sets bit 8, previous data sets
        // bit 4 and the nested data sets bit 2.
        result.bitField0 |= 1;
        result.count = count;
        boolean flag = enabled;
        if (builder.built)
        {
            builder.copyOnWrite();
            builder.built = false;
        }
        AudienceResult result1 = (AudienceResult)builder.message;
        result1.bitField0 |= 8;
        result1.flag = flag;
        ResultData previous = proto;
        if (previous != null)
        {
            if (builder.built)
            {
                builder.copyOnWrite();
                builder.built = false;
            }
            AudienceResult result2 = (AudienceResult)builder.message;
            result2.previousData = previous;
            result2.bitField0 |= 4;
        }
        ResultDataBuilder dataBuilder = (ResultDataBuilder)ResultData.DEFAULT_INSTANCE.createBuilder();
        dataBuilder.setNewBits(BitSets.toLongArray(enabledBits));
        dataBuilder.setKnownBits(BitSets.toLongArray(knownBits));
        List list;
        // A null timestamps map leaves the timestamp field unset. A null eventLists map further
        // down still sets an empty list.
        if (timestamps == null)
        {
            list = null;
        } else
        {
            list = new ArrayList(timestamps.size());
            for (Integer key : (Set<Integer>)timestamps.keySet())
            {
                int index = key;
                Long long1 = (Long)timestamps.get(index);
                // A key whose value is null produces no entry, so the list can be shorter than the
                // map.
                if (long1 != null)
                {
                    MessageBuilder messagebuilder = (ServerMessage)TimestampMessage.defaultInstance.createBuilder();
                    if (messagebuilder.built)
                    {
                        messagebuilder.copyOnWrite();
                        messagebuilder.built = false;
                    }
                    TimestampMessage timestampmessage = (TimestampMessage)messagebuilder.message;
                    timestampmessage.bitField |= 1;
                    // The map key is written as the entry's status and the stored milliseconds as
                    // its timestamp.
                    timestampmessage.status = index;
                    long l = long1;
                    if (messagebuilder.built)
                    {
                        messagebuilder.copyOnWrite();
                        messagebuilder.built = false;
                    }
                    TimestampMessage timestampmessage1 = (TimestampMessage)messagebuilder.message;
                    timestampmessage1.bitField |= 2;
                    timestampmessage1.timestampMillis = l;
                    list.add((TimestampMessage)messagebuilder.build());
                }
            }
        }
        if (list != null)
            dataBuilder.addTimestamps(list);
        List list1;
        if (eventLists == null)
        {
            list1 = Collections.emptyList();
        } else
        {
            ArrayList list2 = new ArrayList(eventLists.size());
            for (Integer key : (Set<Integer>)eventLists.keySet())
            {
                MessageBuilder eventBuilder = (EventListMessageBuilder)EventListMessage.DEFAULT_INSTANCE.createBuilder();
                int eventType = key;
                if (eventBuilder.built)
                {
                    eventBuilder.copyOnWrite();
                    eventBuilder.built = false;
                }
                EventListMessage message = (EventListMessage)eventBuilder.message;
                message.bitField |= 1;
                message.eventType = eventType;
                List list3 = (List)eventLists.get(key);
                if (list3 != null)
                {
                    // The sort happens in place, so the builder's own list stays sorted after this
                    // call.
                    Collections.sort(list3);
                    if (eventBuilder.built)
                    {
                        eventBuilder.copyOnWrite();
                        eventBuilder.built = false;
                    }
                    EventListMessage message1 = (EventListMessage)eventBuilder.message;
                    ProtoLongList values = message1.timestamps;
                    // A list that is not mutable is copied first, so the copy below has a writable
                    // target.
                    if (!values.isMutable())
                        message1.timestamps = LiteMessage.mutableCopy(values);
                    CollectionUtils.copyAll(list3, message1.timestamps);
                }
                list2.add((EventListMessage)eventBuilder.build());
            }
            list1 = list2;
        }
        dataBuilder.setEventLists(list1);
        if (builder.built)
        {
            builder.copyOnWrite();
            builder.built = false;
        }
        AudienceResult result3 = (AudienceResult)builder.message;
        ResultData data = (ResultData)dataBuilder.build();
        // A null build result fails here instead of leaving the data field unset.
        if (data == null)
            throw new NullPointerException();
        result3.data = data;
        result3.bitField0 |= 2;
        return (AudienceResult)builder.build();
    }

    /**
     * Folds one sample into the state under its key. Null sample fields are skipped, the stored
     * timestamp only moves forward, and each event is appended to that key's list.
     */
    public final void mergeSample(SampleData sample)
    {
        int key = sample.getKey();
        Boolean enabledValue = sample.enabled;
        // The sample's enabled value sets the key's bit in knownBits and its known value sets the
        // bit in enabledBits; a null value leaves the bit untouched.
        if (enabledValue != null)
            knownBits.set(key, enabledValue.booleanValue());
        Boolean knownValue = sample.known;
        if (knownValue != null)
            enabledBits.set(key, knownValue.booleanValue());
        if (sample.timestampMicros != null)
        {
            Integer integer = key;
            Long long1 = (Long)timestamps.get(integer);
            // Integer division turns microseconds into milliseconds; for example, 1234567 becomes
            // 1234. That value replaces the stored one only when none is stored or it is strictly
            // greater.
            long l = sample.timestampMicros / 1000L;
            if (long1 == null || l > long1)
                timestamps.put(integer, l);
        }
        if (sample.events != null)
        {
            Integer integer = key;
            List list = (List)eventLists.get(integer);
            if (list == null)
            {
                list = new ArrayList();
                eventLists.put(integer, list);
            }
            // A reset sample empties the key's list before the new event is added.
            if (sample.isReset())
                list.clear();
            CachedConfigProvider.warmUp();
            // When the flag is on, a dropped sample also empties the list.
            if (serviceHub.config.flags.isEnabled(sessionKey, Constants2.ENABLED_FLAG) && sample.isDropped())
                list.clear();
            CachedConfigProvider.warmUp();
            // With the flag on, an event already in the list is not added again; for example,
            // 5000900 and 5000100 both give 5000, and 5000 is stored once. With the flag off,
            // duplicates are appended.
            if (serviceHub.config.flags.isEnabled(sessionKey, Constants2.ENABLED_FLAG))
            {
                Long l1 = sample.events / 1000L;
                if (!list.contains(l1))
                {
                    list.add(l1);
                    return;
                }
            } else
            {
                list.add(Long.valueOf(sample.events.longValue() / 1000L));
            }
        }
    }

    /**
     * Restores state: the bit sets and the timestamps map are used exactly as given, and each
     * key's single event value in map becomes a one-element list.
     */
    public MetricsBuilder(BridgeHost serviceHub, String sessionKey, ResultData proto, BitSet enabledBits, BitSet knownBits, Map timestamps, Map map)
    {
        this.serviceHub = serviceHub;
        this.sessionKey = sessionKey;
        this.enabledBits = enabledBits;
        this.knownBits = knownBits;
        this.timestamps = timestamps;
        eventLists = new ArrayMap<>();
        for (Integer key : (Set<Integer>)map.keySet())
        {
            ArrayList list = new ArrayList();
            list.add((Long)map.get(key));
            eventLists.put(key, list);
        }

        // A restored builder writes flag false in buildProto.
        enabled = false;
        this.proto = proto;
    }
}
