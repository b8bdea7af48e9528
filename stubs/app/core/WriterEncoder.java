// Stand-in for the Firebase JSON data encoder Crashlytics writes its report events with.
package app.core;

import java.io.IOException;
import java.io.Writer;

public interface WriterEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
