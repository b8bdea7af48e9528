package app.core;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
	public final SparseBooleanArray values = new SparseBooleanArray();
	public boolean built;

	public final IntSetBuilder addValue(int i) {
		Preconditions2.checkState(!this.built);
		this.values.append(i, true);
		return this;
	}

	public final SparseBooleanSet build() {
		Preconditions2.checkState(!this.built);
		this.built = true;
		return new SparseBooleanSet(this.values);
	}
}
