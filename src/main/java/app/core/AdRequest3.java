/*
 * Turns JSON text into objects guided by a reflective Type: fromJson reads the whole reader into a
 * string, JSONTokener builds a tree, and convert walks it recursively, picking a branch from the
 * target's raw class and using type arguments for list elements and map values. Checked parsing
 * and reflection failures come back as IllegalStateException. Alongside sits a list of adapter
 * factories asked in insertion order, where create lets one factory hand off to the ones after it.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into Java objects of the given type: lists, string-keyed maps, strings, numbers,
 * booleans and plain classes whose fields take the object's members of the same name.
 */
public class AdRequest3 {

    public <T> T fromJson(Reader reader, Type type) {
        try {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            // Reads to end of stream in 4096-char chunks; the reader is left open, so closing it
            // stays with the caller.
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
            // Empty or malformed text makes nextValue throw JSONException, which reaches the
            // caller as IllegalStateException.
            return (T) convert(new JSONTokener(text.toString()).nextValue(), type);
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> T parse(Reader reader, Type type) {
        return fromJson(reader, type);
    }

    public Object convert(Object json, Type type) throws JSONException, ReflectiveOperationException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        Type[] args = null;
        Class<?> raw;
        if (type instanceof ParameterizedType) {
            args = ((ParameterizedType) type).getActualTypeArguments();
            raw = (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            // A type variable, wildcard or generic array falls back to Object, so the JSON's own
            // shape decides the result.
            raw = Object.class;
        }
        // A raw List has no type arguments, so its elements convert as Object. Example: List<Long>
        // over [1,2] yields 1L and 2L. A non-array value here throws ClassCastException, which
        // fromJson does not wrap.
        if (List.class.isAssignableFrom(raw) || (raw == Object.class && json instanceof JSONArray)) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), args == null ? Object.class : args[0]));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw) || (raw == Object.class && json instanceof JSONObject)) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Keys stay strings and args[1] is the value type, so Map<String, Integer> over
                // {"a":2} gives a=2, in the order keys() returns them.
                map.put(key, convert(object.get(key), args == null ? Object.class : args[1]));
            }
            return map;
        }
        if (raw == String.class) {
            // Any scalar becomes its text: 5 gives "5", true gives "true".
            return String.valueOf(json);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // Non-boolean JSON goes through its text, so the string "TRUE" is true and anything
            // else, such as 1, is false.
            return json instanceof Boolean ? json : Boolean.parseBoolean(String.valueOf(json));
        }
        if (raw == int.class || raw == Integer.class) {
            // Narrows whatever Number JSONTokener produced, truncating 3.9 to 3; a JSON string
            // here throws ClassCastException.
            return ((Number) json).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) json).longValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) json).floatValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) json).doubleValue();
        }
        if (raw == Object.class) {
            return json;
        }
        // Any other class is read as a JSON object mapped onto a new instance from its no-arg
        // constructor; only public fields are filled, inherited ones included, and members the
        // JSON lacks keep the constructor's values.
        JSONObject object = (JSONObject) json;
        Object instance = raw.getDeclaredConstructor().newInstance();
        for (Field field : raw.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && object.has(field.getName())) {
                Object value = convert(object.get(field.getName()), field.getGenericType());
                // A JSON null for a primitive field is skipped, leaving the field's default
                // instead of failing in Field.set.
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(instance, value);
                }
            }
        }
        return instance;
    }

    /** The factories that make the adapters for types, asked in order. */
    public final List<RequestFactory> factories = new ArrayList<>();

    /** The adapter the first factory that handles type makes. */
    public <T> TypeAdapter2<T> getAdapter(TypeToken<T> type) {
        // The first non-null adapter wins, so factory order sets precedence.
        for (RequestFactory factory : factories) {
            TypeAdapter2<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Cannot handle " + type.type);
    }

    /** The adapter for type from the factories after skipPast (all of them when it is not one of them). */
    public <T> TypeAdapter2<T> create(RequestFactory skipPast, TypeToken<T> type) {
        // Example: factories [A, B, C] with skipPast B pass over A and B and ask only C; a
        // skipPast not in the list leaves every factory eligible.
        boolean skipPastFound = !factories.contains(skipPast);
        for (RequestFactory factory : factories) {
            if (!skipPastFound) {
                skipPastFound = factory == skipPast;
                continue;
            }
            TypeAdapter2<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Cannot serialize " + type.type);
    }

    /** The adapter factory makes for type. */
    public <T> TypeAdapter2<T> createAdapter(RequestFactory factory, TypeToken<T> type) {
        return factory.create(this, type);
    }
}
