// Stand-in for a Firebase encoder internal: writes an encodable value to a stream.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageSerializer {
    void write(Object value, OutputStream out) throws IOException;
}
