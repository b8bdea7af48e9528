/*
 * Finishes a sign-out once its status arrives. It clears the stored default account and reconnects
 * the client on success. It then delivers the status and may disconnect the calling client.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zabe;

/** Callback that is used to sign-out the user. */
public final class SignOutResultCallback implements ResultCallback
{
  public final zabe client;
  public final StatusPendingResult pendingResult;
  public final boolean revokeAfter;
  public final GoogleApiClient callingClient;

  public SignOutResultCallback(zabe client, StatusPendingResult pendingResult, boolean revokeAfter, GoogleApiClient callingClient) {
    this.client = client;
    this.pendingResult = pendingResult;
    this.revokeAfter = revokeAfter;
    this.callingClient = callingClient;
  }

  @Override
  public void onResult(Result result) {
    Status status = (Status) result;
    SignInStorage storage = SignInStorage.getInstance(zabe.zae(client));
    String accountName = storage.getString("defaultGoogleSignInAccount");
    // Stored sign-in data is cleared whatever the status. Per-account entries are cleared only
    // when a default account name was stored.
    storage.remove("defaultGoogleSignInAccount");
    if (!TextUtils.isEmpty(accountName)) {
      storage.remove(SignInStorage.keyFor("googleSignInAccount", accountName));
      storage.remove(SignInStorage.keyFor("googleSignInOptions", accountName));
    }
    // The reconnect runs only for a successful status on a connected client, and before the
    // pending result is set.
    if (status.isSuccess() && client.isConnected()) {
      client.disconnect();
      client.connect();
    }
    pendingResult.setResult(status);
    // The calling client is disconnected only after the pending result has been set.
    if (revokeAfter) {
      callingClient.disconnect();
    }
  }
}
