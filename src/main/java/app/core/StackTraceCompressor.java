package app.core;

import java.util.HashMap;

/**
 * Compresses large runs of repeated elements in a stack trace.
 */
public class StackTraceCompressor implements StackTraceTransformer {
	public final int maxRunLength;

	/**
	 * Creates an instance of the compressor.
	 *
	 * @param maxRunLength the maximum number of identical runs to include in the output
	 */
	public StackTraceCompressor(int maxRunLength) {
		this.maxRunLength = maxRunLength;
	}

	/**
	 * Returns a compressed stack trace.
	 *
	 * @param trace The trace to compress.
	 * @return a compressed trace
	 */
	@Override
	public StackTraceElement[] compress(StackTraceElement[] trace) {
		int maxRunLength = this.maxRunLength;

		var positions = new HashMap<StackTraceElement, Integer>();
		var deduped = new StackTraceElement[trace.length];
		int dedupedCount = 0;
		int identicalRun = 1;
		for (int i = 0; i < trace.length; i++) {
			StackTraceElement element = trace[i];
			Integer previousIndex = positions.get(element);
			if (previousIndex != null) {
				// check if this is a run of identical stack trace elements
				int runLength = i - previousIndex;
				boolean isRun;
				if (i + runLength > trace.length) {
					isRun = false;
				} else {
					isRun = true;
					for (int j = 0; j < runLength; j++) {
						if (!trace[previousIndex + j].equals(trace[i + j])) {
							isRun = false;
							break;
						}
					}
				}

				if (isRun) {
					// yes, it is
					int run = i - previousIndex;

					if (identicalRun < maxRunLength) {
						System.arraycopy(trace, i, deduped, dedupedCount, run);
						dedupedCount += run;
						identicalRun += 1;
					}

					positions.put(element, i);

					i += run - 1; // will be incremented in the loop.

					continue;
				}
			}

			deduped[dedupedCount] = trace[i];
			dedupedCount += 1;
			identicalRun = 1;

			positions.put(element, i);
		}

		// truncate deduped to only include the filled slots
		var dedupedTrimmed = new StackTraceElement[dedupedCount];
		System.arraycopy(deduped, 0, dedupedTrimmed, 0 , dedupedCount);

		return dedupedCount < trace.length ? dedupedTrimmed : trace;
	}
}
