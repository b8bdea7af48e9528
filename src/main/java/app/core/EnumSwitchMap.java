/*
 * Switch lookup table for AdChannelType, indexed by enum ordinal.
 */
package app.core;

/**
 * AdChannelType 的 switch 映射表
 */
public final class EnumSwitchMap {
    /**
     * Ordinal 0 maps to 1 and ordinal 2 maps to 2; every other entry stays 0.
     */
    public static final int[] $SwitchMap$app$core$AdChannelType = new int[AdChannelType.values().length];

    static {
        $SwitchMap$app$core$AdChannelType[0] = 1;
        $SwitchMap$app$core$AdChannelType[2] = 2;
    }
}
