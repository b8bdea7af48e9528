package com.google.android.gms.common.internal;

// Stand-in for Play services' telemetry logging options (the client's API options); none are read here.
public class TelemetryLoggingOptions {
}
