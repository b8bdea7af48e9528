package app.core;

/** Stand-in for the generated value class of Play in-app update options: the update type and the asset pack flag. */
public final class AutoValue_UpdateOptions extends UpdateOptions {
    public final int type;
    public final boolean fallbackAllowed;

    public AutoValue_UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.type = appUpdateType;
        this.fallbackAllowed = allowAssetPackDeletion;
    }
}
