package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Stand-in for Play services' dynamic module loader. There is no Play services app, so no module
 * can be loaded: load() throws LoadingException.
 */
public final class DynamiteModule {

    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, IVersions versions) throws LoadingException;

        interface IVersions {
            int if__2(Context context, String moduleId);

            int do__2(Context context, String moduleId, boolean forceStaging);
        }

        final class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
            public int if__2;
            public int do__2;
            public int for_;
        }
    }

    public static final class l11l {
        public interface l111 extends VersionPolicy.IVersions {
        }
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    /** The policy that prefers the newer of the local and remote module. */
    public static final VersionPolicy if__2 = new VersionPolicy() {
        @Override
        public SelectionResult selectModule(Context context, String moduleId, IVersions versions) {
            SelectionResult result = new SelectionResult();
            result.localVersion = versions.if__2(context, moduleId);
            result.remoteVersion = versions.do__2(context, moduleId, false);
            result.selection = result.localVersion == 0 && result.remoteVersion == 0 ? 0
                    : result.localVersion >= result.remoteVersion ? -1 : 1;
            return result;
        }
    };

    /** The module's context. */
    public final Context do__2;

    private DynamiteModule(Context moduleContext) {
        this.do__2 = moduleContext;
    }

    /**
     * The context and policy are ignored, so selectModule is never called. The Play services
     * loader asks the policy to choose a local or remote version and loads that module.
     */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        throw new LoadingException("No acceptable module " + moduleId + " found.");
    }
}
