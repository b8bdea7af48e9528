/*
 * AutoValue base holding only the two-value Status2 enum, OK or BAD_CONFIG.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfigResult {

    public enum Status2 {
        OK,
        BAD_CONFIG,
    }
}
