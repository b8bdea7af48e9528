package app.core;

// Stand-in for a Mobile Ads SDK internal: the hardware acceleration signal, null when unknown.
public final class HardwareAccelResult {
    public final Boolean hardwareAccelerated;

    public HardwareAccelResult(Boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }
}
