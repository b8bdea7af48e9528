/*
 * An immutable snapshot of one battery reading. It is built once per broadcast and passed whole to
 * observers such as the battery page, which reads every field.
 */
package app.core;

/** One reading of the battery broadcast; temperature in degrees Celsius, voltage in millivolts. */
public final class BatteryState {
    public final int status;
    public final int level;
    public final int health;
    public final int temperature;
    public final int voltage;
    public final int plugged;
    public final String technology;
    /**
     * The battery page skips the cycle row when this is negative.
     */
    public final int cycleCount;
    public final int chargeCounter;

    public BatteryState(int status, int level, int health, int temperature, int voltage, int plugged,
                        String technology, int cycleCount, int chargeCounter) {
        this.status = status;
        this.level = level;
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.plugged = plugged;
        this.technology = technology;
        this.cycleCount = cycleCount;
        this.chargeCounter = chargeCounter;
    }
}
