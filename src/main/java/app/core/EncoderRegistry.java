/*
 * Maps Java classes to encoders, split between value encoders (ResultMapper2) and object encoders
 * (TypeAdapter). A class sits in at most one of the two maps, because each insertion into one map
 * removes the class from the other. The constructor preinstalls value encoders for String, Boolean
 * and Date, and fallbackEncoder starts as nullEncoder. Later subscribe calls can move any of these
 * classes to an object encoder.
 */
package app.core;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderRegistry implements Subscribable {

    public static final DateEncoder dateEncoder;
    public static final ResultMapper2<String> stringEncoder;
    public static final ResultMapper2<Boolean> booleanEncoder;
    public static final TypeAdapter<Object> nullEncoder;
    public final Map<Class<?>, ResultMapper2<?>> valueEncoders;
    public final Map<Class<?>, TypeAdapter<?>> objectEncoders;
    public boolean ignoreNullValues;
    public TypeAdapter<Object> fallbackEncoder;

    public EncoderRegistry() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = nullEncoder;
        this.ignoreNullValues = false;
        this.valueEncoders.put(String.class, stringEncoder);
        // The removal keeps the two maps disjoint; on a freshly built map it has no effect.
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }//end of constructor

    static {
        nullEncoder = ThrowingConsumer2.INSTANCE;
        // Strings are written through the context's openFile and booleans through setCompressed.
        stringEncoder = (obj, dataEncoderContext) -> {
            dataEncoderContext.openFile(obj);
        };
        booleanEncoder = (obj, dataEncoderContext) -> {
            dataEncoderContext.setCompressed(obj);
        };
        dateEncoder = new DateEncoder(null);
    }//end of static

    /**
     * Always throws a LoadException that names the value's canonical class name; obj must be
     * non-null or getClass throws first.
     */
    public static void throwNoEncoder(Object obj, ValueWriter valueWriter) throws IOException {
        throw new LoadException(StringUtil.newBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }//end of throwNoEncoder

    @Override
    public Subscribable subscribe(Class cls, TypeAdapter typeAdapter) {
        // Replaces any earlier object encoder for the class and drops its value encoder, so the
        // latest registration wins.
        this.objectEncoders.put(cls, typeAdapter);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ResultMapper2 {
        public static final DateFormat dateFormat;

        static {
            dateFormat = new SimpleDateFormat("", Locale.US);
            // A fixed UTC zone makes the formatted text independent of the device's default time
            // zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * The writer argument is ignored.
         */
        public DateEncoder(StreamWriter streamWriter) {
        }

        /**
         * Formats the Date with the shared UTC format and passes the text to the FileWriter2's
         * openFile; both casts must hold or ClassCastException is thrown.
         */
        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((FileWriter2) obj2).openFile(dateFormat.format((Date) obj));
        }
    }
}// end of class EncoderRegistry
