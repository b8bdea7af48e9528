/*
 * Builds a SparseBooleanSet of ints by marking each added key true in a SparseBooleanArray. After
 * build has been called once, both adding and building again fail the state check.
 */
package app.core;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
	public final SparseBooleanArray values = new SparseBooleanArray();
	/** The same set under the name its other users give it. */
	public final SparseBooleanArray flags = this.values;
	public boolean built;

	public final IntSetBuilder addValue(int i) {
		Preconditions2.checkState(!this.built);
		// append is fast when keys arrive in ascending order and falls back to a sorted insert
		// otherwise. Adding a duplicate key only sets it to true again.
		this.values.append(i, true);
		return this;
	}

	public final IntSetBuilder add(int i) {
		return addValue(i);
	}

	public final SparseBooleanSet build() {
		Preconditions2.checkState(!this.built);
		this.built = true;
		return new SparseBooleanSet(this.values);
	}
}
