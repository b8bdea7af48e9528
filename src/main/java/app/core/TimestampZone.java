package app.core;

import java.util.TimeZone;

/**
 * Holds an optional timestamp and time zone; both are always null.
 */
public class TimestampZone {

	public static final TimestampZone EMPTY = new TimestampZone(null, null);

	public final Long timestamp = null;
	public final TimeZone timeZone = null;

	/**
	 * @param timestamp Ignored.
	 * @param timeZone  Ignored.
	 */
	public TimestampZone(Long timestamp, TimeZone timeZone) {
	}

}
