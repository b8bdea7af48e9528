// Stand-in for androidx.biometric.DeviceCredentialHandlerActivity (the host of a device credential prompt).
package androidx.biometric;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty here, unlike the library's, which runs the device credential prompt.
 */
public class DeviceCredentialHandlerActivity extends AppCompatActivity {
}
