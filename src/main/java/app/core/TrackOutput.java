/*
 * Receives a track's format, its sample bytes and the metadata of each sample from an extractor.
 * The shorter sampleData overloads are defaults that pass on their arguments with sampleDataPart
 * 0, so an implementation only has to write the four-argument and three-argument forms.
 */
package app.core;

import java.io.IOException;

/**
 * Receives one track's output from an extractor: its format, the sample bytes and each sample's metadata.
 */
public interface TrackOutput {
    void format(Format format);

    int sampleData(v86 input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    void sampleData(ByteScratch data, int length, int sampleDataPart);

    default int sampleData(v86 input, int length, boolean allowEndOfInput) throws IOException {
        return sampleData(input, length, allowEndOfInput, 0);
    }

    default void sampleData(ByteScratch data, int length) {
        sampleData(data, length, 0);
    }

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);
}
