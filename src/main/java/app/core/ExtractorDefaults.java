package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.Map;

public final class ExtractorDefaults {
	/** Flags the default extractors are built with; none by default. */
	public static int flags;

	public static Extractor[] defaultExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
		return extractorsFactory.createExtractors();
	}







	public static Extractor[] emptyExtractors() {
		return new Extractor[0];
	}
}
