/*
 * Abstract field-by-field parcel. Writers call beginField before each value and finishField after
 * it, readers call hasField to move to an id before reading, and nested values go through
 * createSubWriter. The three caches let method and class lookups be reused instead of repeated.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * The base of a versioned parcel (androidx VersionedParcel): values are written as fields with ids,
 * and a field that a reader does not know is skipped. The method and class caches are shared by a
 * parcel and its sub-parcels.
 */
public abstract class ParcelFields {
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Class> classes;

    /**
     * The maps are stored as given, not copied, so parcels built with the same maps see each
     * other's entries.
     */
    public ParcelFields(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods,
            ArrayMap<String, Class> classes) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classes = classes;
    }

    /** Starts the field with this id (ending the one before). */
    public abstract void beginField(int key);

    /** Ends the field being written, recording its length. */
    public abstract void finishField();

    /** Moves to the field with this id; false when the parcel has none. */
    public abstract boolean hasField(int key);

    /** A parcel for a nested value, written from the current position. */
    public abstract ParcelFields createSubWriter();
}
