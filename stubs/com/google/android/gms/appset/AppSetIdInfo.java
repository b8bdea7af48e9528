package com.google.android.gms.appset;

// Stand-in for Play services' AppSetIdInfo: the app set ID a client task completes with, and its
// scope (1 app, 2 developer).
public final class AppSetIdInfo {
    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
