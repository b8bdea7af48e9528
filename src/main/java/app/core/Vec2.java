/*
 * Holds a mutable pair of float coordinates whose instances are reused through a shared
 * ObjectPool. The static block builds the pool from a zeroed prototype with 256 and a growth
 * factor of 0.5. obtain overwrites both fields of a pooled instance, and newInstance supplies
 * fresh zeroed ones.
 */
package app.core;

public final class Vec2 extends ObjectPool.Poolable {
	
	public static ObjectPool<Vec2> pool;
	
	public float x;
	
	public float y;
	
	static {
		(pool = ObjectPool.create(256, new Vec2(0.0F, 0.0F))).setGrowthFactor(0.5F);
	}
	
	public Vec2() {}
	
	// Takes an instance from the pool and sets its coordinates
	public static Vec2 obtain(float x, float y) {
		Vec2 vec = pool.obtain();
		vec.x = x;
		vec.y = y;
		return vec;
	}
	
	@Override
	public ObjectPool.Poolable newInstance() {
		return new Vec2(0.0F, 0.0F);
	}
	
	@Override
	public boolean equals(Object o) {
		boolean equal = false;
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (o instanceof Vec2) {
			Vec2 p = (Vec2) o;
			if (x == p.x && y == p.y) {
				equal = true;
			}
		}
		return equal;
	}
	
	@Override
	public int hashCode() {
		return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
	}
	
	@Override
	public String toString() {
		// There is no separator between the coordinates, so (1, 2) prints as "1.02.0".
		return x + "" + y;
	}
	
	public Vec2(final float x, final float y) {
		this.x = x;
		this.y = y;
	}
	
}
