// Stand-in for a Firebase encoders internal: the name of an encoded field and the annotations
// (such as its protobuf tag) it carries, keyed by annotation type.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class FieldName {
    public final String name;
    public final Map properties;

    public FieldName(String name, Map properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldName of(String name) {
        return new FieldName(name, Collections.emptyMap(), null);
    }
}
