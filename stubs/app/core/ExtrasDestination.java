// Stand-in for the event transport's destination: where events go, with its extras and encodings.
package app.core;

import java.util.Set;

public interface ExtrasDestination {
    String getName();

    byte[] getExtras();

    Set<WireEncoding> getSupportedEncodings();
}
