package app.core;

import java.lang.reflect.Constructor;

public final class MidiExtractorProvider implements ConstructorProvider2 {
    public static final MidiExtractorProvider INSTANCE = new MidiExtractorProvider();

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Step 1: Load the extractor class
        Class<?> cls = Class.forName("androidx.media3.decoder.midi.MidiExtractor");

        // Step 2: Ensure it's a subclass of the expected interface (Extractor)
        return cls.asSubclass(Extractor.class)
                  .getConstructor();
    }
}
