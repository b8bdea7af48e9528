package app.core;

import java.util.Collections;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: the device's static flag registry; getAll gives the ids
// of the experiments the device is in (the signal collector's list): none here.
public final class DeviceFlags {
    public static final DeviceFlags defaultFlags = new DeviceFlags();
    public final Flags flags = new Flags();

    public static final class Flags {
        public List<String> getAll() {
            return Collections.emptyList();
        }
    }
}
