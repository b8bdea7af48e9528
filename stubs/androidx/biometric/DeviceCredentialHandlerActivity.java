// Stand-in for androidx.biometric.DeviceCredentialHandlerActivity.
package androidx.biometric;

public class DeviceCredentialHandlerActivity extends androidx.appcompat.app.AppCompatActivity {
}
