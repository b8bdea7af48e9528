/*
 * Value object holding a signal's name, code and address, with equality, hashing and a readable
 * string built from all three fields.
 */
package app.core;

public final class NativeSignal extends Report.Session.Event.Content.Body.Signal {
    public final String name;
    public final String code;
    public final long address;

    public NativeSignal(String name, String code, long address, NativeSignalMarker marker) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof Report.Session.Event.Content.Body.Signal) {
            Report.Session.Event.Content.Body.Signal that =
                    (Report.Session.Event.Content.Body.Signal) other;
            NativeSignal signal = (NativeSignal) that;

            // Name and code must be non-null; two signals are equal only when all three fields
            // match.
            return this.name.equals(signal.name) &&
                    this.code.equals(signal.code) && this.address == signal.address;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // Each field is mixed in by multiplying by 1000003 and then XORing, so the order of the
        // fields changes the result.
        hashCode *= 1000003;
        hashCode ^= this.name.hashCode();
        hashCode *= 1000003;
        hashCode ^= this.code.hashCode();
        hashCode *= 1000003;
        // Folds the 64-bit address by XORing its high and low halves; the compound assignment then
        // keeps the low 32 bits.
        hashCode ^= (this.address >>> 32) ^ this.address;
        return hashCode;
    }

    @Override
    public String toString() {
        // Produces text such as Signal{name=n, code=c, address=0}.
        return StringUtil.newStringBuilder("Signal{name=").append(name).append(
                ", code=").append(code).append(", address=").append(address).append('}').toString();
    }
}
