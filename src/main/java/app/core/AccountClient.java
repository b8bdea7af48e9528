/*
 * Extends the Play services Api.Client with a result-taking connect call, account-accessor setup
 * with a flag, and two further hooks.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface AccountClient extends Api.Client {
    void connect(ResultInterface resultInterface);

    void setAccountAccessor(IAccountAccessor accountAccessor, boolean enabled);

    void zaa();

    void zab();
}
