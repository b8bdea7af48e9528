package app.core;

public abstract class UpdateOptions {
    /**
     * Creates the options for the given update type, with asset pack deletion disallowed.
     *
     * @param updateType the update type
     */
    public static UpdateOptions forUpdateType(int updateType) {
        // Bit 1 marks the update type as set, bit 2 the asset pack deletion flag
        byte setProperties = (byte) ((byte) (0 | 1) | 2);
        if (setProperties != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setProperties & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setProperties & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new AutoValue_UpdateOptions(updateType, /* allowAssetPackDeletion= */ false);
    }
}
