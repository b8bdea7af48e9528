/*
 * Keeps biometric prompt state in a lazily created process-wide instance. reset acts by stage:
 * stage 2 leaves everything as it is, stage 1 only drops back to stage 0 and keeps the stored
 * prompt, callback and executor, and any other stage clears every field and discards the instance,
 * so the next getInstance builds a new one.
 */
package app.core;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.Executor;

public class BiometricSession {
    public static BiometricSession instance = null;

    public BiometricPrompt.AuthenticationCallback authCallback;
    public int retryCount;
    public Executor executor;
    public boolean cancelled;
    public int attemptCount;
    public int stage;
    public BiometricPrompt.PromptInfo promptInfo;
    public ResultHolder3 resultHolder;
    public BiometricAuthFragment cipherInfo;

    public static BiometricSession getInstance() {
        if (instance == null) {
            instance = new BiometricSession();
        }
        return instance;
    }

    public BiometricSession() {
        stage = 0;
        retryCount = 0;
    }

    public void reset() {
        if (stage == 2) {
            return;
        }
        if (stage == 1) {
            stage = 0;
            return;
        }
        attemptCount = 0;
        cipherInfo = null;
        promptInfo = null;
        resultHolder = null;
        executor = null;
        authCallback = null;
        retryCount = 0;
        cancelled = false;
        instance = null;
    }
}
