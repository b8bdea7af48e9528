// Stand-in for com.google.android.gms.common.internal.ClientSettings: the settings a Play services
// client is built with; the code only passes it through.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
