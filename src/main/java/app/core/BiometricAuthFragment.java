/*
 * Retained headless fragment that shows the platform BiometricPrompt and relays its outcome to an
 * androidx BiometricPrompt callback. The caller supplies bundle and calls setCallbacks() before
 * the view is created. onCreateView() then builds the prompt from the bundle and starts
 * authentication once per view lifecycle. Platform callbacks arrive on the main thread through
 * handlerExecutor and are forwarded through the caller's executor. A success or an error then
 * removes the fragment through dismissPrompt(). dismissPrompt() also finishes a hosting
 * DeviceCredentialHandlerActivity. cancelAuthentication() cancels the running prompt, except in a
 * 250 ms window after start when device credentials are allowed.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.DeviceCredentialHandlerActivity;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

@SuppressLint("SyntheticAccessor")
public class BiometricAuthFragment extends Fragment {
    public Context context;

    /**
     * Prompt options read by key: title, subtitle, description, negative_text,
     * allow_device_credential and require_confirmation. The same bundle is passed on when device
     * credential confirmation is launched.
     */
    public Bundle bundle;
    public Executor executor;
    /**
     * Signal for the running authenticate() call. It is replaced for each new prompt and cancelled
     * by cancelAuthentication().
     */
    public CancellationSignal ct;
    public DialogInterface.OnClickListener negativeClickListener;
    public androidx.biometric.BiometricPrompt.AuthenticationCallback biometricPromptCallback;
    public androidx.biometric.BiometricPrompt.CryptoObject cryptoObject;
    public BiometricPrompt biometricPrompt;
    public CharSequence negativeButtonText;
    /**
     * False for the first 250 ms of a prompt that allows device credentials. While it is false,
     * cancelAuthentication() ignores cancels on API 29 and above.
     */
    public boolean fastCancelAllowed;
    /**
     * Guards against a second prompt when the retained fragment's view is recreated.
     * dismissPrompt() clears it again.
     */
    public boolean viewCreated;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs each platform callback on the main thread by posting it to handler.
     */
    public final Executor handlerExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    public final BiometricPrompt.AuthenticationCallback promptCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(final int errorCode, final CharSequence errString) {
            // While a device credential confirmation is in progress, errors are neither forwarded
            // nor used to dismiss the prompt.
            if (!ReflectionHelper.isConfirmingDeviceCredential()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        CharSequence errorString = errString;
                        // With no platform message, the text is the default error string, a space
                        // and the code. For example, code 7 gives that string followed by " 7".
                        if (errString == null) {
                            errorString = context.getString(StringResources.default_error_msg)
                                    + " " + errorCode;
                        }
                        // Error codes outside the known set are reported as 8
                        boolean unknownCode;
                        // Code 6, 0, negatives and anything above 14 take the default branch. For
                        // example, 15 is forwarded as 8, while 7 passes through unchanged.
                        switch (errorCode) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                unknownCode = false;
                                break;
                            default:
                                unknownCode = true;
                                break;
                        }
                        biometricPromptCallback.onAuthenticationError(unknownCode ? 8 : errorCode, errorString);
                    }
                });
                // Runs at once on the main thread, regardless of when the caller's executor runs
                // the forwarded error.
                dismissPrompt();
            }
        }

        @Override
        public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        }

        @Override
        public void onAuthenticationFailed() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (biometricPromptCallback == null) {
                        throw null;
                    }
                }
            });
        }

        @Override
        public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
            final androidx.biometric.BiometricPrompt.AuthenticationResult authenticationResult;
            // The platform crypto object is converted to the androidx type. A null result still
            // yields a result, just without a crypto object.
            if (result != null) {
                authenticationResult = new androidx.biometric.BiometricPrompt.AuthenticationResult(toCryptoHolder(result.getCryptoObject()));
            } else {
                authenticationResult = new androidx.biometric.BiometricPrompt.AuthenticationResult(null);
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    biometricPromptCallback.onAuthenticationSucceeded(authenticationResult);
                }
            });
            dismissPrompt();
        }
    };
    public final DialogInterface.OnClickListener forwardingClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialogInterface, final int n) {
            negativeClickListener.onClick(dialogInterface, n);
        }
    };
    public final DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialogInterface, final int n) {
            if (n == -2) {
                ReflectionHelper
                        .launchDeviceCredentialConfirmation("BiometricFragment", getActivity(), BiometricAuthFragment.this.bundle, null);
            }
        }
    };

    /**
     * Uses the first non-null of cipher, signature and MAC. Returns null when the input is null or
     * holds none of them.
     */
    public static androidx.biometric.BiometricPrompt.CryptoObject toCryptoHolder(BiometricPrompt.CryptoObject cryptoObject) {
        androidx.biometric.BiometricPrompt.CryptoObject holder = null;
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                holder = new androidx.biometric.BiometricPrompt.CryptoObject(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                holder = new androidx.biometric.BiometricPrompt.CryptoObject(cryptoObject.getSignature());
            } else {
                if (cryptoObject.getMac() != null) {
                    holder = new androidx.biometric.BiometricPrompt.CryptoObject(cryptoObject.getMac());
                }
            }
        }
        return holder;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, with its executor, callbacks and signal, across activity
        // recreation.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Starts a prompt only if none was started for the current view and a bundle has been set.
        // Otherwise it just marks the view as created.
        if (!this.viewCreated && this.bundle != null) {
            this.negativeButtonText = this.bundle.getCharSequence("negative_text");
            final BiometricPrompt.Builder builder = new BiometricPrompt.Builder(this.getContext());
            builder.setTitle(this.bundle.getCharSequence("title"))
                    .setSubtitle(this.bundle.getCharSequence("subtitle"))
                    .setDescription(this.bundle.getCharSequence("description"));
            final boolean boolean1 = this.bundle.getBoolean("allow_device_credential");
            // On API 28 and lower with device credentials allowed, the negative button becomes a
            // password confirmation button that launches device credential confirmation. Otherwise
            // a non-empty negative text forwards clicks to the caller's listener. An empty text
            // adds no button.
            if (boolean1 && Build.VERSION.SDK_INT <= 28) {
                this.negativeButtonText = this.getString(StringResources.confirm_device_credential_password);
                builder.setNegativeButton(this.negativeButtonText, this.executor, this.cancelClickListener);
            } else if (!TextUtils.isEmpty(this.negativeButtonText)) {
                builder.setNegativeButton(this.negativeButtonText, this.executor, this.forwardingClickListener);
            }
            // Confirmation defaults to required when the key is absent. Both setters exist only
            // from API 29.
            if (Build.VERSION.SDK_INT >= 29) {
                builder.setConfirmationRequired(this.bundle.getBoolean("require_confirmation", true));
                builder.setDeviceCredentialAllowed(boolean1);
            }
            if (boolean1) {
                this.fastCancelAllowed = false;
                // Ends the fast-cancel window 250 ms after the prompt is built. For example, a
                // cancel at 100 ms is ignored and one at 300 ms goes through.
                this.handler.postDelayed((Runnable) new Runnable() {
                    @Override
                    public void run() {
                        fastCancelAllowed = true;
                    }
                }, 250L);
            }
            this.biometricPrompt = builder.build();
            // A fresh signal for each prompt, because a signal that has been cancelled stays
            // cancelled.
            this.ct = new CancellationSignal();
            if (this.cryptoObject == null) {
                this.biometricPrompt.authenticate(this.ct, this.handlerExecutor, this.promptCallback);
            } else {
                final BiometricPrompt biometricPrompt = this.biometricPrompt;
                final androidx.biometric.BiometricPrompt.CryptoObject cryptoObject = this.cryptoObject;
                // Converts the androidx crypto object back to the platform type, using the first
                // non-null of if__2, do__2 and for_.
                BiometricPrompt.CryptoObject platformCryptoObject = null;
                if (cryptoObject != null) {
                    if (cryptoObject.if__2 != null) {
                        platformCryptoObject = new BiometricPrompt.CryptoObject(cryptoObject.if__2);
                    } else if (cryptoObject.do__2 != null) {
                        platformCryptoObject = new BiometricPrompt.CryptoObject(cryptoObject.do__2);
                    } else if (cryptoObject.for_ != null) {
                        platformCryptoObject = new BiometricPrompt.CryptoObject(cryptoObject.for_);
                    }
                }
                biometricPrompt.authenticate(platformCryptoObject, this.ct, this.handlerExecutor, this.promptCallback);
            }
        }
        this.viewCreated = true;
        // The fragment adds no layout of its own; the prompt is a system dialog.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public void cancelAuthentication() {
        if (Build.VERSION.SDK_INT >= 29) {
            boolean b;
            // b is true only when a bundle exists and allows device credentials. A missing key
            // counts as false.
            if (this.bundle != null && this.bundle.getBoolean("allow_device_credential", false)) {
                b = true;
            } else {
                b = false;
            }
            // Returns without cancelling or dismissing, so the prompt stays up until the 250 ms
            // window has passed.
            if (b && !this.fastCancelAllowed) {
                Log.w("BiometricFragment", "Ignoring fast cancel signal");
                return;
            }
        }
        if (this.ct != null) {
            this.ct.cancel();
        }
        this.dismissPrompt();
    }

    public void dismissPrompt() {
        // Cleared first so that a later onCreateView may start a new prompt.
        this.viewCreated = false;
        final Activity activity = this.getActivity();
        if (this.getFragmentManager() != null) {
            final FragmentManager fragmentManager = this.getFragmentManager();
            if (fragmentManager == null) {
                throw null;
            }
            // Removes this fragment in a new transaction, only while it is attached to a manager.
            final FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
            transaction.remove(this);
            transaction.commit();
        }
        // Finishes a credential handler activity that hosts this prompt, unless it is already
        // finishing.
        if (activity instanceof DeviceCredentialHandlerActivity && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Must run before onCreateView. The executor handles the negative button and every forwarded
     * callback, and the callback receives success and error results.
     */
    public void setCallbacks(final Executor executor, final DialogInterface.OnClickListener negativeClickListener, final androidx.biometric.BiometricPrompt.AuthenticationCallback biometricPromptCallback) {
        this.executor = executor;
        this.negativeClickListener = negativeClickListener;
        this.biometricPromptCallback = biometricPromptCallback;
    }

}
