/*
 * Static helpers for building text, plus a few small Android tasks. Most public names are aliases
 * that forward to one core method each: decode with a builder, setTextFromBuilder, concat,
 * newBuilder, appendAndBuild, lerp, combine, computeFrameSize, growCapacity, log, putChecked,
 * putTimestamp, readObjectWrapper and readWrappedObject, so a change to a core method changes
 * every alias. The builder methods append to the caller's builder in place, and the parcel readers
 * recycle the parcel they are given. No state is kept between calls.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import java.util.Map;

/**
 * String and builder helpers shared by the decompiled code. The methods that take two byte arrays
 * stand in for hidden strings: the hidden part decodes to nothing (an empty string), the rest of
 * their work is done.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Hidden-string stand-in: decodes nothing. */
    public static String decode(byte[] data, byte[] key) {
        // Ignores both arrays and returns the same text for every call.
        return "";
    }

    /** Appends the hidden string (empty here) to the builder and returns the text. */
    public static String decode(byte[] data, byte[] key, StringBuilder builder) {
        // The caller's builder keeps the appended text, so calling twice on one builder appends
        // twice.
        return builder.append(decode(data, key)).toString();
    }

    public static String appendDecoded(byte[] data, byte[] key, StringBuilder builder) {
        // Alias of the three-argument decode, as are the methods down to finishBuilder.
        return decode(data, key, builder);
    }

    public static String decodeAppend(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String appendEncoded(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String buildString(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String build(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String buildName(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String format(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static String finishBuilder(byte[] data, byte[] key, StringBuilder builder) {
        return decode(data, key, builder);
    }

    public static void setTextFromBuilder(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        // TextView.setText must run on the view's UI thread, so callers of this method and its
        // aliases must be on that thread.
        view.setText(decode(data, key, builder));
    }

    public static void setDecodedText(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        // Aliases of setTextFromBuilder.
        setTextFromBuilder(data, key, builder, view);
    }

    public static void setEncodedText(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        setTextFromBuilder(data, key, builder, view);
    }

    public static void appendAndShow(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        setTextFromBuilder(data, key, builder, view);
    }

    public static void appendTo(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        setTextFromBuilder(data, key, builder, view);
    }

    /** Joins the string forms of the parts. */
    public static String concat(Object... parts) {
        // Each part goes through StringBuilder.append(Object), so a null part becomes the text
        // null. A null array in place of the parts throws NullPointerException in newBuilder's
        // loop.
        return newBuilder(parts).toString();
    }

    public static String format(Object... parts) {
        // This varargs overload is chosen unless the arguments are exactly two byte arrays and a
        // builder.
        return concat(parts);
    }

    public static String join(Object a, Object b, Object c) {
        // Three-argument aliases of concat.
        return concat(a, b, c);
    }

    public static String concatThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String joinWith(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String appendWithSeparator(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatInt(String text, int value) {
        // The int is written in decimal, so ("n=", -5) gives n=-5.
        return text + value;
    }

    public static String concatWithInt(String text, int value) {
        return text + value;
    }

    public static String formatTypeName(String text, int value) {
        return text + value;
    }

    public static String formatId(String prefix, long value) {
        // The long is written in decimal, with no separators.
        return prefix + value;
    }

    public static String addSuffix(String text, String suffix) {
        // A null text or suffix is written as null by string concatenation.
        return text + suffix;
    }

    public static String concatTwo(String a, int b, String c, int d) {
        // The leading string makes each + a concatenation, so ("i=", 2, ", n=", 3) gives i=2, n=3
        // and the ints are never added together.
        return a + b + c + d;
    }

    public static String concatInts(String a, int b, String c, int d) {
        // Aliases of concatTwo.
        return a + b + c + d;
    }

    public static String concatWithInts(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String formatIndexSize(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String indexMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** A builder holding the string forms of the parts. */
    public static StringBuilder newBuilder(Object... parts) {
        // With no parts the result is an empty builder.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder builderOf(Object... parts) {
        // Aliases of newBuilder.
        return newBuilder(parts);
    }

    public static StringBuilder concatBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder buildHeader(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder buildString(String a, long b, String c) {
        // The long is boxed into the parts array. Unlike the three-array buildString, this
        // overload returns a builder.
        return newBuilder(a, b, c);
    }

    public static StringBuilder joinWith(String text, String suffix) {
        // Unlike the three-argument joinWith, this overload returns the builder, not a String.
        return newBuilder(text, suffix);
    }

    public static StringBuilder withSuffix(String text, String suffix) {
        return newBuilder(text, suffix);
    }

    public static StringBuilder builder(String text) {
        // new StringBuilder(null) throws NullPointerException, so text must not be null here or in
        // the five identical methods that follow.
        return new StringBuilder(text);
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the tail, then returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        // Mutates the given builder, which keeps the value and the tail after the call.
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String tail) {
        // Aliases of appendAndBuild.
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendFlags(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendParts(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendToString(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String finishBuilder(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String concat3(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static void appendLong(StringBuilder builder, String head, long value, String tail) {
        // Returns nothing; the caller keeps using its own builder.
        builder.append(head).append(value).append(tail);
    }

    /** (a - b) * fraction + c: with c == b, the value between b and a at the fraction. */
    public static float lerp(float a, float b, float fraction, float c) {
        // For a = 10, b = 2, fraction 0.25 and c = 2: (10 - 2) * 0.25 + 2 = 4.
        return (a - b) * fraction + c;
    }

    public static float clampedLerp(float a, float b, float fraction, float c) {
        // Same as lerp, with no limit applied: a fraction outside 0 to 1 gives a value outside b
        // to a.
        return lerp(a, b, fraction, c);
    }

    public static float interpolate(float a, float b, float fraction, float c) {
        return lerp(a, b, fraction, c);
    }

    /** (hash + text's hash) * factor, the step of a hashCode over several fields. */
    public static int combine(String text, int hash, int factor) {
        // A null text adds 0. With hash 1, text a (hash 97) and factor 31, the result is (1 + 97)
        // * 31 = 3038; int overflow wraps.
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static int hashCombine(String text, int hash, int factor) {
        return combine(text, hash, factor);
    }

    /** a * b / c + d: an MPEG audio frame length from its bitrate, sample rate and padding. */
    public static int computeFrameSize(int a, int b, int c, int d) {
        // Multiplies before dividing to keep precision: 144 * 128000 / 44100 + 1 = 418. The
        // product a * b must stay within int range.
        return a * b / c + d;
    }

    public static int frameLength(int a, int b, int c, int d) {
        return computeFrameSize(a, b, c, d);
    }

    /** size * a / b + c: the grown capacity of an array list. */
    public static int growCapacity(int size, int a, int b, int c) {
        // For size 10, a = 3, b = 2 and c = 1: 10 * 3 / 2 + 1 = 16.
        return size * a / b + c;
    }

    public static int grownCapacity(int size, int a, int b, int c) {
        return growCapacity(size, a, b, c);
    }

    public static int newCapacity(int size, int a, int b, int c) {
        return growCapacity(size, a, b, c);
    }

    public static void log(String text, int value, String tag) {
        // The tag is the last argument here, unlike Log.w; the message is the text followed by the
        // value.
        Log.w(tag, text + value);
    }

    public static void warn(String text, int value, String tag) {
        // Aliases of log.
        log(text, value, tag);
    }

    public static void logWarningWithValue(String text, int value, String tag) {
        log(text, value, tag);
    }

    public static Bundle bundleOf(String key, String value) {
        // A new Bundle is made on each call and holds only this one string.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Puts the entry into the map after checking that neither key nor value is null. */
    public static void putChecked(Object key, String keyName, Object value, String valueName, Map map,
            Object mapKey, Object mapValue) {
        // Both checks run before the put, so a failure leaves the map unchanged. The put itself
        // uses mapKey and mapValue, which are not checked.
        if (key == null) {
            // The message is null followed by the given name, for example null key when keyName is
            // key.
            throw new NullPointerException("null " + keyName);
        }
        if (value == null) {
            throw new NullPointerException("null " + valueName);
        }
        map.put(mapKey, mapValue);
    }

    public static void addEntry(Object key, String keyName, Object value, String valueName, Map map,
            Object mapKey, Object mapValue) {
        putChecked(key, keyName, value, valueName, map, mapKey, mapValue);
    }

    public static void addMapping(Object key, String keyName, Object value, String valueName, Map map,
            Object mapKey, Object mapValue) {
        putChecked(key, keyName, value, valueName, map, mapKey, mapValue);
    }

    public static void addStringMapping(Object key, String keyName, Object value, String valueName, Map map,
            Object mapKey, Object mapValue) {
        putChecked(key, keyName, value, valueName, map, mapKey, mapValue);
    }

    public static void checkEntry(Object key, String keyName, Object value, String valueName, Map map,
            Object mapKey, Object mapValue) {
        putChecked(key, keyName, value, valueName, map, mapKey, mapValue);
    }

    /** Applies the edit; the name is the (hidden) expression checked for null. */
    public static void commitEdit(SharedPreferences.Editor editor, String name) {
        if (editor == null) {
            // The name becomes the exception message.
            throw new NullPointerException(name);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a result.
        editor.apply();
    }

    /** Stores the current time under the key and applies the edit. */
    public static void putTimestamp(SharedPreferences.Editor editor, String key) {
        // Uses wall-clock milliseconds, so a later value can be smaller if the device clock is set
        // back.
        editor.putLong(key, System.currentTimeMillis()).apply();
    }

    public static void applyEdit(SharedPreferences.Editor editor, String key) {
        // Aliases of putTimestamp.
        putTimestamp(editor, key);
    }

    public static void applyKey(SharedPreferences.Editor editor, String key) {
        putTimestamp(editor, key);
    }

    public static void putMarker(SharedPreferences.Editor editor, String key) {
        putTimestamp(editor, key);
    }

    /** Reads an object wrapper binder from the reply and recycles the reply. */
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        // The binder is read before the parcel is recycled, and the caller must not use the reply
        // afterwards.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return ObjectWrapper.Stub.asInterface(binder);
    }

    public static ObjectWrapper readWrapper(Parcel reply) {
        // Aliases of readObjectWrapper.
        return readObjectWrapper(reply);
    }

    public static ObjectWrapper asWrapper(Parcel reply) {
        return readObjectWrapper(reply);
    }

    public static WrappedObject readWrappedObject(Parcel reply) {
        // Follows the same pattern as readObjectWrapper, for the WrappedObject interface.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return WrappedObject.Stub.asInterface(binder);
    }

    public static WrappedObject toObjectWrapper(Parcel reply) {
        return readWrappedObject(reply);
    }

    public static TaskResult toTaskResult(Parcel reply) {
        // This compiles only because WrappedObject is a TaskResult; the same binder is returned
        // under that type.
        return readWrappedObject(reply);
    }
}
