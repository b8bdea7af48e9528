/** Stand-in for the analytics SDK's builder of a ResultData message. */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResultDataBuilder extends BaseBuilder2<ResultData, ResultDataBuilder> {
    public ResultDataBuilder() {
        super(ResultData.DEFAULT_INSTANCE);
    }

    public ResultDataBuilder setNewBits(Iterable<? extends Long> bits) {
        copyOnWrite();
        message.newBits = copy(bits);
        return this;
    }

    public ResultDataBuilder setKnownBits(Iterable<? extends Long> bits) {
        copyOnWrite();
        message.knownBits = copy(bits);
        return this;
    }

    public ResultDataBuilder addTimestamps(Iterable<?> values) {
        copyOnWrite();
        List<Object> list = new ArrayList<>(message.timestamps);
        for (Object value : values) {
            list.add(value);
        }
        message.timestamps = list;
        return this;
    }

    public ResultDataBuilder setEventLists(Iterable<?> values) {
        copyOnWrite();
        List<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(value);
        }
        message.eventLists = list;
        return this;
    }

    private static List<Long> copy(Iterable<? extends Long> bits) {
        List<Long> list = new ArrayList<>();
        for (Long bit : bits) {
            list.add(bit);
        }
        return list;
    }
}
