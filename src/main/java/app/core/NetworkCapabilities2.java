/*
 * Value object for four connectivity flags, with equality, hashing and the printed form all based
 * on those same four fields.
 */
package app.core;

/**
* Connectivity conditions: connected, validated, metered and not roaming.
*/
public class NetworkCapabilities2 {
    /**
     * Fields are public and mutable; changing one after the object is used as a hash key changes
     * its hash.
     */
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkCapabilities2(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using instanceof lets a subclass instance equal a base instance with the same flags.
        if (!(other instanceof NetworkCapabilities2)) {
            return false;
        }
        NetworkCapabilities2 that = (NetworkCapabilities2) other;
        return this.connected == that.connected
            && this.validated == that.validated
            && this.metered == that.metered
            && this.notRoaming == that.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag adds its own hex digit, so each of the 16 combinations gets a distinct code;
        // connected plus metered gives 0x0101, that is 257.
        int result = 0;
        if (connected) result += 0x0001;
        if (validated) result += 0x0010;
        if (metered) result += 0x0100;
        if (notRoaming) result += 0x1000;
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
