package app.core;

import java.util.UUID;

// Stand-in for a Mobile Ads SDK internal: the ad client's environment; source is an id made once per process.
public final class ApiEnvironment {
    public static final ApiEnvironment INSTANCE = new ApiEnvironment();
    public final String source = UUID.randomUUID().toString();
}
