/*
 * Converts temperature and relative humidity into a dew point.
 */
package app.core;

/** Humidity formulas. */
public final class HumidityMath {

    private HumidityMath() {
    }

    /** Dew point in Celsius from the temperature (Celsius) and relative humidity (%), by the Magnus formula. */
    public static float calcDewPoint(float temperature, float relativeHumidity) {
        // For T = 20 and RH = 50: ln 0.5 = -0.693 and 17.62 * 20 / 263.12 = 1.339, so gamma =
        // 0.646. The dew point is then 243.12 * 0.646 / 16.974, about 9.25 °C.
        double gamma = Math.log(relativeHumidity / 100.0) + 17.62 * temperature / (243.12 + temperature);
        return (float) (243.12 * gamma / (17.62 - gamma));
    }
}
