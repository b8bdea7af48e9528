package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Keeps a weighted window of recent samples and reports their median.
 * <p>
 * Samples can be added with {@link #addSample(int, float)} and the median is retrieved by calling
 * {@link #getPercentile(float)}.
 */
public final class SlidingPercentile {

	private static final int MAX_RECYCLED_SAMPLES = 5;
	private static final int SORT_ORDER_NONE = -1;
	private static final int SORT_ORDER_BY_INDEX = 1;
	private static final int SORT_ORDER_BY_VALUE = 0;
	private static final int MAX_WEIGHT = 2000;

	public static final Comparator<Sample> INDEX_COMPARATOR = IndexComparator.INSTANCE;

	public static final Comparator<Sample> VALUE_COMPARATOR = ValueComparator.INSTANCE;

	public final Sample[] recycledSamples;
	public final ArrayList<Sample> samples;

	public int sortOrder;

	public int totalWeight;
	public int nextSampleIndex;
	public int recycledSampleCount;

	public SlidingPercentile() {
		recycledSamples = new Sample[MAX_RECYCLED_SAMPLES];
		samples = new ArrayList<>();
		sortOrder = SORT_ORDER_NONE;
	}

	/**
	 * Adds a new sample.

	 * @param weight The weight of the sample.
	 * @param value The sample value.
	 */
	public void addSample(int weight, float value) {
		ensureSortedByIndex();
		final Sample newSample;
		if (recycledSampleCount > 0) {
			newSample = recycledSamples[--recycledSampleCount];
		} else {
			newSample = new Sample();
		}
		newSample.index = nextSampleIndex++;
		newSample.weight = weight;
		newSample.value = value;
		samples.add(newSample);
		totalWeight += weight;
		while (totalWeight > MAX_WEIGHT) {
			final int excessWeight = totalWeight - MAX_WEIGHT;
			Sample oldestSample = samples.get(0);
			if (oldestSample.weight <= excessWeight) {
				totalWeight -= oldestSample.weight;
				samples.remove(0);
				if (recycledSampleCount < MAX_RECYCLED_SAMPLES) {
					recycledSamples[recycledSampleCount++] = oldestSample;
				}
			} else {
				oldestSample.weight -= excessWeight;
				totalWeight -= excessWeight;
			}
		}
	}

	/**
	 * Returns the median of the samples.
	 *
	 * @param percentile Ignored; the median is always returned.
	 * @return The median if at least one sample has been added. Else {@code Float.NaN}.
	 */
	public float getPercentile(float percentile) {
		ensureSortedByValue();
		float desiredWeight = 0.5f * totalWeight;
		int accumulatedWeight = 0;
		for (int i = 0; i < samples.size(); i++) {
			Sample currentSample = samples.get(i);
			accumulatedWeight += currentSample.weight;
			if (accumulatedWeight >= desiredWeight) {
				return currentSample.value;
			}
		}
		// Clamp to maximum in case of floating point imprecision.
		if (!samples.isEmpty()) {
			return samples.get(samples.size() - 1).value;
		}
		return Float.NaN;
	}

	private void ensureSortedByIndex() {
		if (sortOrder != SORT_ORDER_BY_INDEX) {
			Collections.sort(samples, INDEX_COMPARATOR);
			sortOrder = SORT_ORDER_BY_INDEX;
		}
	}

	private void ensureSortedByValue() {
		if (sortOrder != SORT_ORDER_BY_VALUE) {
			Collections.sort(samples, VALUE_COMPARATOR);
			sortOrder = SORT_ORDER_BY_VALUE;
		}
	}

}
