/*
 * Chooses and initialises the extractor for a media input. Each selectExtractor call wraps the
 * input in a PeekableInput and records it as seekMap, but picks an extractor only on the first
 * call. That first call asks the factory for candidates and sniffs each in turn until one accepts,
 * then initialises the winner with the output. getDurationUs later reads the position of the
 * latest wrapper.
 */
package app.core;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ExtractorSelector implements TaggedMarker {
    public final PropertyConstants extractorsFactory;
    /**
     * Null until a selection succeeds; once set, later calls skip both selection and init.
     */
    public Extractor extractor;
    public DataSource2 seekMap;

    public ExtractorSelector(PropertyConstants extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public final void selectExtractor(v86 input, Uri uri, Map map, long position, long streamLength, ExtractorOutput output) throws IOException {
        PeekableInput singleSampleExtractorInput = new PeekableInput(input, position, streamLength);
        this.seekMap = singleSampleExtractorInput;
        if (this.extractor != null) {
            // Returning here keeps init from running a second time on the same extractor.
            return;
        }
        Extractor[] extractors = this.extractorsFactory.createExtractors(uri, map);
        // A single candidate is taken without sniffing, so it is used even if it cannot read the
        // stream.
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            int length = extractors.length;
            int i = 0;
            // Try each extractor in turn until one recognises the stream.
            while (true) {
                if (i < length) {
                    Extractor extractor = extractors[i];
                    try {
                        if (extractor.sniff(singleSampleExtractorInput)) {
                            this.extractor = extractor;
                            Preconditions2.checkState(true);
                            // peekOffset is reset after every attempt (match, miss, EOFException
                            // or other error), so the next candidate sniffs from the start of the
                            // peeked data.
                            singleSampleExtractorInput.peekOffset = 0;
                            break;
                        } else {
                            // While nothing is chosen, this requires the wrapper's peekedBytes to
                            // still equal the start position that was passed in.
                            Preconditions2.checkState(this.extractor != null || singleSampleExtractorInput.peekedBytes == position);
                            singleSampleExtractorInput.peekOffset = 0;
                        }
                    } catch (EOFException e) {
                        // Running out of data while sniffing counts as a miss, and the loop moves
                        // on to the next candidate.
                        Preconditions2.checkState(this.extractor != null || singleSampleExtractorInput.peekedBytes == position);
                        singleSampleExtractorInput.peekOffset = 0;
                    } catch (Throwable throwable) {
                        Preconditions2.checkState(this.extractor != null || singleSampleExtractorInput.peekedBytes == position);
                        singleSampleExtractorInput.peekOffset = 0;
                        throw throwable;
                    }
                    i++;
                } else {
                    // Reached when no candidate matched, and also when the factory returned an
                    // empty array; the message joins the simple class names with ", ", giving for
                    // example "A, B".
                    if (this.extractor == null) {
                        StringBuilder sb = new StringBuilder();
                        for (int i2 = 0; i2 < extractors.length; i2++) {
                            sb.append(extractors[i2].getClass().getSimpleName());
                            if (i2 < extractors.length - 1) {
                                sb.append(", ");
                            }
                        }
                        String str = StringUtil.concat("None of the available extractors (", sb.toString(), ") could read the stream.");
                        throw new ParserException(str, uri);
                    }
                    break;
                }
            }
        }
        this.extractor.init(output);
    }

    /**
     * Returns -1 until selectExtractor has run at least once.
     */
    public final long getDurationUs() {
        DataSource2 seekMap = this.seekMap;
        if (seekMap != null) {
            return seekMap.getPosition();
        }
        return -1L;
    }
}
