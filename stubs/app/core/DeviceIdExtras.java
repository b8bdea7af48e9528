package app.core;

/** Stand-in for the Mobile Ads SDK's extra device id data: the code only passes it along. */
public final class DeviceIdExtras {
}
