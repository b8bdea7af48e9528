package app.core;

import java.util.Collections;
import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: the device's static flag map; it holds no flags.
public final class DeviceFlags {
    public static final DeviceFlags defaultFlags = new DeviceFlags();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Map<String, Object> getAll() {
            return Collections.emptyMap();
        }
    }
}
