// Stand-in for Play services' com.google.android.gms.common.internal.service.Common: the common
// service API that requests such as telemetry logging are made through.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Api;

import app.core.ServiceClientBuilder;

public final class Common {
    public static final Api.ClientKey<zah> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("Common.API", new ServiceClientBuilder(), CLIENT_KEY);
}
