/*
 * JSON type adapter that writes through a converter and reads through a deserializer by way of a
 * tree node. Whichever side is missing falls back to an adapter from ctorFactory, created lazily
 * and cached. With nullSafe set, a null value writes as JSON null and a NullNode reads as null
 * without calling the deserializer.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;


/**
 * Type adapter that converts through a tree node, optionally null-safe.
 */
public final class NullSafeAdapter2<T> extends DelegatingFactory<T> {

    public final Converter2<T> converter;
    public final Deserializer<T> deserializer;
    public final AdRequest3 ctorFactory;
    public final TypeToken<T> typeToken;
    public final RequestFactory requestFactory;
    public final boolean nullSafe;
    /**
     * One holder per adapter is passed as the context to every convert and deserialize call.
     */
    public final NullSafeAdapter2<T>.ReflectionHolder holder = new ReflectionHolder(null);
    /**
     * Marked volatile so a delegate built on one thread is seen by others. Two threads may still
     * each build one, and the last write is kept.
     */
    public volatile TypeAdapter2<T> cachedDelegate;

    public NullSafeAdapter2(
            Converter2<T> converter,
            Deserializer<T> deserializer,
            AdRequest3 ctorFactory,
            TypeToken<T> typeToken,
            RequestFactory factory,
            boolean nullSafe) {
        this.converter = converter;
        this.deserializer = deserializer;
        this.ctorFactory = ctorFactory;
        this.typeToken = typeToken;
        this.requestFactory = factory;
        this.nullSafe = nullSafe;
    }

    @Override
    public TypeAdapter2<T> getDelegate() {
        // With a converter present this adapter is its own delegate, even when the deserializer is
        // null.
        return this.converter != null ? this : getDelegateAdapter();
    }

    public final TypeAdapter2<T> getDelegateAdapter() {
        TypeAdapter2<T> currentDelegate = this.cachedDelegate;
        if (currentDelegate == null) {
            currentDelegate = this.ctorFactory.createAdapter(this.requestFactory, this.typeToken);
            this.cachedDelegate = currentDelegate;
        }
        return currentDelegate;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, T value) throws IOException {
        // Writing depends only on the converter and reading only on the deserializer, so each side
        // falls back on its own.
        if (this.converter == null) {
            getDelegateAdapter().write(jsonWriter, value);
        } else if (nullSafe && value == null) {
            jsonWriter.nullValue();
        } else {
            TreeAdapters.JSON_ELEMENT.write(jsonWriter, converter.convert(value, typeToken.type, holder));
        }
    }

    @Override
    public T read(JsonReader3 jsonReader) throws IOException {
        Node node;
        if (deserializer == null) {
            return getDelegateAdapter().read(jsonReader);
        }
        boolean isEmpty = true;
        try {
            // peek runs before isEmpty is cleared, which separates an EOF on an empty input from
            // one hit while reading the tree.
            jsonReader.peek();
            isEmpty = false;
            node = TreeAdapters.JSON_ELEMENT.read(jsonReader);
        } catch (EOFException e) {
            // Only an empty input reads as null; an early end inside a value is a syntax error.
            if (!isEmpty) {
                throw new AdException(e);
            }
            node = NullNode.INSTANCE;
        } catch (WriteFailureException e) {
            throw new AdException(e);
        } catch (IOException e) {
            // Other IOExceptions become JsonIoException, while number format errors become
            // AdException.
            throw new JsonIoException(e);
        } catch (NumberFormatException e) {
            throw new AdException(e);
        }
        if (nullSafe) {
            if (node == null) {
                throw null;
            }
            if (node instanceof NullNode) {
                return null;
            }
        }
        // Without nullSafe, a NullNode reaches the deserializer like any other node.
        return deserializer.deserialize(node, typeToken.type, holder);
    }

    public final class ReflectionHolder implements AdMarker2, AdTag {

        public ReflectionHolder(Object owner) {
        }

    }
}
