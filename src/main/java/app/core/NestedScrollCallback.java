/*
 * Adds a nested-scroll dispatch taking consumed and unconsumed distances, input type and consumed
 * array.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallback
	extends NestedScrollCallbacks
{

	void onNestedScrollDispatch(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
		int type, int[] consumed);
}
