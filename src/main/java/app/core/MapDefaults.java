/*
 * Returns an empty map and never reads its argument.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class MapDefaults {

	public static Map defaultMap(com.applovin.exoplayer2.k.i instance) {
		return Collections.emptyMap();
	}

}
