// Stand-in for androidx.biometric.BiometricPrompt. There is no biometric hardware: authenticate() reports
// ERROR_HW_NOT_PRESENT through the callback, on the executor given.
package androidx.biometric;

import java.security.Signature;
import java.util.concurrent.Executor;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import androidx.fragment.app.FragmentActivity;

public class BiometricPrompt {
    public static final int ERROR_HW_NOT_PRESENT = 12;

    private final Executor executor;
    private final AuthenticationCallback callback;

    /**
     * The activity is ignored here; the library uses it to host the prompt it shows.
     */
    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        executor.execute(() -> callback.onAuthenticationError(ERROR_HW_NOT_PRESENT, "No biometric hardware"));
    }

    public static class CryptoObject {
        public final Signature if__2;
        public final Cipher do__2;
        public final Mac for_;

        public CryptoObject(Signature signature) {
            if__2 = signature;
            do__2 = null;
            for_ = null;
        }

        public CryptoObject(Cipher cipher) {
            if__2 = null;
            do__2 = cipher;
            for_ = null;
        }

        public CryptoObject(Mac mac) {
            if__2 = null;
            do__2 = null;
            for_ = mac;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class PromptInfo {
        /** Collects the texts of the prompt, which is never shown (no hardware). */
        public static class Builder {
            public Builder setTitle(CharSequence title) {
                // The text is dropped, as in every setter of this builder; the library keeps it
                // for the prompt.
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                return this;
            }

            public Builder setDescription(CharSequence description) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                return this;
            }

            public PromptInfo build() {
                // Builds with no check, unlike the library, whose build() throws
                // IllegalArgumentException when the title is missing or, without device credential
                // allowed, the negative button text is.
                return new PromptInfo();
            }
        }
    }
}
