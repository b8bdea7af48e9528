package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an SDK-internal configuration: its handler entries by name.
public class ConfigData {
    public final Map entries = new HashMap();
}
