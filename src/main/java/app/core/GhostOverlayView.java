package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class GhostOverlayView extends ViewGroup implements GhostHost {

	/**
	 * Not a child of this group, yet drawn with drawChild in onDraw.
	 */
	public final View ghostedView;
	/**
	 * Goes up once per addGhost and down once per removeGhost. It is carried over when the ghost
	 * moves to another holder.
	 */
	public int refCount;
	/**
	 * parentGroup and parentView are set by setParents and used once by the next pre-draw
	 * callback, which then clears them.
	 */
	public ViewGroup parentGroup;
	public View parentView;
	/**
	 * Maps the ghosted view's parent coordinates into the holder's group. addGhost always sets it
	 * before the ghost is added.
	 */
	public Matrix matrix;
	public final ViewTreeObserver.OnPreDrawListener preDrawListener;

	@Override
	public void setParents(ViewGroup parentGroup, View parentView) {
		this.parentGroup = parentGroup;
		this.parentView = parentView;
	}

	public GhostOverlayView(View view) {
		super(view.getContext());
		// Registered on the ghosted view's tree only while attached. Each frame it invalidates
		// this ghost so the copy keeps up with the original, and it returns true so drawing goes
		// on.
		this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				ViewInvalidator.invalidateGhost(GhostOverlayView.this);
				if (GhostOverlayView.this.parentGroup != null && GhostOverlayView.this.parentView != null) {
					// The pending transition is ended only once, because both fields are cleared
					// right after.
					GhostOverlayView.this.parentGroup.endViewTransition(GhostOverlayView.this.parentView);
					GhostOverlayView.this.parentGroup.postInvalidateOnAnimation();
					GhostOverlayView.this.parentGroup = null;
					GhostOverlayView.this.parentView = null;
				}

				return true;
			}
		};
		this.ghostedView = view;
		// A ViewGroup skips onDraw unless this is turned off.
		this.setWillNotDraw(false);
		this.setLayerType(2, null);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {}

	// Resizes the second view to the size of the first, keeping its left/top position.
	public static void copyBounds(View sourceView, View ghostView) {
		int left = ghostView.getLeft();
		int top = ghostView.getTop();
		// Example: ghost at left 10, top 20 with a 300x200 source gives bounds 10, 20, 310, 220.
		int right = ghostView.getLeft() + sourceView.getWidth();
		int bottom = ghostView.getTop() + sourceView.getHeight();
		GhostViewUtils.setLeftTopRightBottom(ghostView, left, top, right, bottom);
	}

	public static GhostOverlayView addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
		// The matrix code below casts the parent to ViewGroup, so other parents are rejected up
		// front.
		if (!(view.getParent() instanceof ViewGroup)) {
			throw new IllegalArgumentException("Ghosted views must be parented by a ViewGroup");
		}
		// Null means viewGroup has no holder yet.
		GhostOverlayHolder holder = GhostOverlayHolder.getHolder(viewGroup);
		GhostOverlayView ghostView = getGhost(view);

		int previousRefCount = 0;
		if (ghostView != null) {
			GhostOverlayHolder oldHolder = (GhostOverlayHolder) ghostView.getParent();
			// If the ghost is in another holder, it is removed and rebuilt with its count kept. In
			// the same holder it stays put and only gets a supplied matrix.
			if (oldHolder != holder) {
				previousRefCount = ghostView.refCount;
				oldHolder.removeView(ghostView);
				ghostView = null;
			}
		}

		if (ghostView == null) {
			// Without a matrix, one is built from the parent's global transform. Its scroll is
			// undone, and the result is mapped into viewGroup's local space.
			if (matrix == null) {
				matrix = new Matrix();
				ViewGroup parent = (ViewGroup) view.getParent();
				matrix.reset();
				GhostViewUtils.impl.transformMatrixToGlobal(parent, matrix);
				matrix.preTranslate(-parent.getScrollX(), -parent.getScrollY());
				GhostViewUtils.impl.transformMatrixToLocal(viewGroup, matrix);
			}

			ghostView = new GhostOverlayView(view);
			ghostView.matrix = matrix;
			if (holder == null) {
				holder = new GhostOverlayHolder(viewGroup);
			} else {
				// An existing holder must still be attached, and removing and re-adding puts it
				// back at the end of the host overlay's children.
				if (!holder.attached) {
					throw new IllegalStateException("This GhostViewHolder is detached!");
				}

				holder.host.getOverlay().remove(holder);
				holder.host.getOverlay().add(holder);
			}

			// Holder and ghost both take viewGroup's size and keep their own left and top.
			copyBounds(viewGroup, holder);
			copyBounds(viewGroup, ghostView);
			ArrayList<View> localList = new ArrayList<>();
			// The loop below treats index 0 of these lists as a shared root and higher indices as
			// deeper ancestors.
			GhostOverlayHolder.collectParents(ghostView.ghostedView, localList);
			ArrayList<View> otherList = new ArrayList<>();
			int i = 0;

			// Binary search for the insertion index that keeps the ghosts in drawing order
			for (int e = holder.getChildCount() - 1; i <= e; otherList.clear()) {
				int mid = i + e >> 1;
				GhostOverlayView midGhostView = (GhostOverlayView) holder.getChildAt(mid);
				GhostOverlayHolder.collectParents(midGhostView.ghostedView, otherList);
				// Whether the new ghost is drawn above the ghost at mid
				boolean onTop = true;
				// With an empty list or different roots, onTop stays true.
				if (!localList.isEmpty()
						&& !otherList.isEmpty()
						&& localList.get(0) == otherList.get(0)) {
					int commonParentIndex = Math.min(localList.size(), otherList.size());

					int index = 1;
					while (index < commonParentIndex && localList.get(index) == otherList.get(index)) {
						++index;
					}

					// The chains split under a common parent. Equal Z means the sibling found
					// first in drawing order is drawn lower, so finding a first puts the new ghost
					// below. Otherwise the higher Z wins.
					if (index < commonParentIndex) {
						View a = localList.get(index);
						View b = otherList.get(index);
						ViewGroup commonParent = (ViewGroup) a.getParent();
						int childCount = commonParent.getChildCount();
						if (a.getZ() == b.getZ()) {
							for (int i2 = 0; i2 < childCount; ++i2) {
								int actualIndexA;
								// Before Q, the two-int drawing-order method is looked up once by
								// reflection and cached. A failed lookup or call falls back to the
								// plain index i2.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
									actualIndexA = commonParent.getChildDrawingOrder(i2);
								} else {
									if (!ReflectionCache2.fetched) {
										try {
											Class<?> viewGroupClass = ViewGroup.class;
											ReflectionCache2.childDrawingOrderMethod = viewGroupClass.getDeclaredMethod("getChildDrawingOrder", new Class[]{
													Integer.TYPE,
													Integer.TYPE
											});
											ReflectionCache2.childDrawingOrderMethod.setAccessible(true);
										} catch (NoSuchMethodException ignored) {
										}

										// The flag is set even when the lookup failed, so it is
										// never retried.
										ReflectionCache2.fetched = true;
									}

									Method method = ReflectionCache2.childDrawingOrderMethod;
									if (method != null) {
										try {
											actualIndexA = (Integer) method.invoke(commonParent, commonParent.getChildCount(), i2);
										} catch (IllegalAccessException |
                                                 InvocationTargetException ignored) {
											actualIndexA = i2;
										}
									} else {
										actualIndexA = i2;
									}
								}

								View childA = commonParent.getChildAt(actualIndexA);
								if (childA == a) {
									onTop = false;
									break;
								}

								if (childA == b) {
									break;
								}
							}
						} else {
							onTop = a.getZ() > b.getZ();
						}
					} else {
						// One chain is a prefix of the other. Example: local size 4 and other size
						// 3 give onTop true; local size 2 and other size 3 give false.
						onTop = otherList.size() == commonParentIndex;
					}
				}

				if (onTop) {
					i = mid + 1;
				} else {
					e = mid - 1;
				}
			}

			// i can equal the child count, and in that case the ghost is appended.
			if (i >= 0 && i < holder.getChildCount()) {
				holder.addView(ghostView, i);
			} else {
				holder.addView(ghostView);
			}

			// Restores the carried-over count, 0 for a fresh ghost, before the increment below.
			ghostView.refCount = previousRefCount;
		} else if (matrix != null) {
			ghostView.matrix = matrix;
		}

		++ghostView.refCount;
		return ghostView;
	}

	public static GhostOverlayView getGhost(View view) {
		return (GhostOverlayView) view.getTag(ViewIds.ghost_view);
	}

	public static void removeGhost(View view) {
		GhostOverlayView ghostView = (GhostOverlayView) view.getTag(ViewIds.ghost_view);
		if (ghostView != null) {
			// The ghost leaves its holder only at zero. Its onDetachedFromWindow then resets the
			// original view and clears the tag.
			int refCount = --ghostView.refCount;
			if (refCount <= 0) {
				GhostOverlayHolder parent = (GhostOverlayHolder) ghostView.getParent();
				parent.removeView(ghostView);
			}
		}

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Tagging lets getGhost find this ghost. The original gets transition visibility 4 and its
		// parent is invalidated to redraw it.
		this.ghostedView.setTag(ViewIds.ghost_view, this);
		this.ghostedView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
		GhostViewUtils.impl.setTransitionVisibility(this.ghostedView, 4);
		if (this.ghostedView.getParent() != null) {
			((View) this.ghostedView.getParent()).invalidate();
		}

	}

	@Override
	public void onDetachedFromWindow() {
		// Undoes each step of onAttachedToWindow, restoring transition visibility 0.
		this.ghostedView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
		GhostViewUtils.impl.setTransitionVisibility(this.ghostedView, 0);
		this.ghostedView.setTag(ViewIds.ghost_view, null);
		if (this.ghostedView.getParent() != null) {
			((View) this.ghostedView.getParent()).invalidate();
		}

		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw(Canvas canvas) {
		PlatformCompat.setCanvasState(canvas, true);
		// The matrix replaces the canvas transform. invalidate runs while the original is at 0,
		// and drawChild runs after it is set back to 4.
		canvas.setMatrix(this.matrix);
		GhostViewUtils.impl.setTransitionVisibility(this.ghostedView, 0);
		this.ghostedView.invalidate();
		GhostViewUtils.impl.setTransitionVisibility(this.ghostedView, 4);
		this.drawChild(canvas, this.ghostedView, this.getDrawingTime());
		PlatformCompat.setCanvasState(canvas, false);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Acts only for the ghost currently tagged. Ghost visibility 0 gives the original 4, and
		// any other value gives 0.
		if (getGhost(this.ghostedView) == this) {
			int ghostedVisibility = visibility == 0 ? 4 : 0;
			GhostViewUtils.impl.setTransitionVisibility(this.ghostedView, ghostedVisibility);
		}

	}
}
