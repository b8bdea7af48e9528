/*
 * Singleton that finds the FLAC extractor constructor by reflection, so the FLAC decoder classes
 * are needed only at runtime; a missing class or method surfaces as one of the declared checked
 * exceptions.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class FlacExtractorLoader implements ConstructorProvider2 {

    public final static FlacExtractorLoader INSTANCE = new FlacExtractorLoader();

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // isAvailable is invoked as a static method, and Boolean.TRUE.equals treats a null or
        // false result as unavailable.
        boolean isFlacLibraryAvailable =
                Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable")
                                .invoke(null));
        // Gives the extractor's int-argument constructor, or null when the library reports it is
        // not available.
        return isFlacLibraryAvailable
                ? Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(Extractor.class)
                .getConstructor(int.class)
                : null;
    }
}
