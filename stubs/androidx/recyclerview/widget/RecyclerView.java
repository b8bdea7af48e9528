// Stand-in for androidx.recyclerview.widget.RecyclerView: binds every item of its adapter into a child view and
// lays them out plainly (a vertical or horizontal list, or rows of spans for a GridLayoutManager). No recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private Adapter adapter;
    private LayoutManager layoutManager;
    /**
     * Null until set in this stub; androidx starts with a DefaultItemAnimator.
     */
    private ItemAnimator itemAnimator;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private boolean binding;

    /*
     * The internals the prefetcher (app.core.PrefetchWorker) reads. This RecyclerView binds every
     * item at once and keeps it attached, so each position is already in view: nothing is left to
     * prefetch, no adapter update is ever pending, and the recycler hands out the bound holders.
     */
    public final State mState = state;
    public Adapter mAdapter;
    public LayoutManager mLayout;
    public final Recycler mRecycler = new Recycler();
    public final ChildHelper mChildHelper = new ChildHelper();
    public final AdapterHelper mAdapterHelper = new AdapterHelper();
    public final app.core.PrefetchWorker.PrefetchRegistry mPrefetchRegistry =
            new app.core.PrefetchWorker.PrefetchRegistry();
    /** Set when the data changed after the last layout; this RecyclerView rebinds at once, so it stays false. */
    public boolean mDataSetHasChangedAfterLayout;
    private int layoutOrScrollCounter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        String manager = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "layoutManager");
        if (manager != null) {
            int orientation = attrs.getAttributeIntValue(ANDROID, "orientation", VERTICAL);
            // The manager is chosen only by the class name's suffix, so any other named manager
            // becomes a LinearLayoutManager; androidx instantiates the named class by reflection
            // and also reads attributes such as reverseLayout.
            layoutManager = manager.endsWith("GridLayoutManager")
                    ? new GridLayoutManager(context, attrs.getAttributeIntValue(RES_AUTO, "spanCount", 1), orientation, false)
                    : new LinearLayoutManager(context, orientation, false);
        }
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        mLayout = layoutManager;
    }

    public static class ViewHolder {
        public final View itemView;
        static final int FLAG_BOUND = 1;
        static final int FLAG_INVALID = 1 << 2;
        static final int FLAG_IGNORE = 1 << 7;

        RecyclerView owner;
        /** The adapter position the holder was last bound to. */
        public int mPosition = NO_POSITION;
        int viewType;
        int mFlags;
        /** The RecyclerView nested in this item, if any (the prefetcher walks into it). */
        public java.lang.ref.WeakReference<RecyclerView> mNestedRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public boolean isBound() {
            return (mFlags & FLAG_BOUND) != 0;
        }

        public boolean isInvalid() {
            return (mFlags & FLAG_INVALID) != 0;
        }

        public boolean shouldIgnore() {
            return (mFlags & FLAG_IGNORE) != 0;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> views = new ArrayList<>();
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /** Told when a holder's view is recycled; nothing to release by default. */
        public void onViewRecycled(VH holder) {
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Can be changed at any time here; androidx throws IllegalStateException while the
            // adapter has registered observers.
            stableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return stableIds;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                // Rebinds every item at once, synchronously; androidx marks the data as changed
                // and rebinds at the next layout.
                view.bindAll();
            }
        }

        public final void notifyItemChanged(int position) {
            // Every fine-grained notify rebinds the whole list here, so the position arguments are
            // ignored and no item animations run.
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            notifyDataSetChanged();
        }
    }

    /** Places the items; the RecyclerView reads its orientation and span count. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int spanCount() {
            return 1;
        }

        int orientation() {
            return VERTICAL;
        }

        /** Whether this layout scrolls its items sideways. */
        public boolean canScrollHorizontally() {
            return orientation() == HORIZONTAL;
        }

        /** Whether this layout scrolls its items up and down. */
        public boolean canScrollVertically() {
            return orientation() == VERTICAL;
        }

        /** The size of the RecyclerView and its measure modes, as of its last measure or layout. */
        public int mWidth;
        public int mHeight;
        int widthMode = View.MeasureSpec.EXACTLY;
        int heightMode = View.MeasureSpec.EXACTLY;

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            mWidth = View.MeasureSpec.getSize(widthSpec);
            widthMode = View.MeasureSpec.getMode(widthSpec);
            mHeight = View.MeasureSpec.getSize(heightSpec);
            heightMode = View.MeasureSpec.getMode(heightSpec);
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return widthMode;
        }

        public int getHeightMode() {
            return heightMode;
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        private Rect insets(View child) {
            return recyclerView == null ? new Rect() : recyclerView.offsets(child);
        }

        /** A child's bounds with its item decorations' offsets around it. */
        public int getDecoratedLeft(View child) {
            return child.getLeft() - insets(child).left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - insets(child).top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + insets(child).right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + insets(child).bottom;
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = insets(child);
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = insets(child);
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        /** The child's bounds (with its decorations when asked), moved by its own transformation. */
        public void getTransformedBoundingBox(View child, boolean includeDecorInsets, Rect out) {
            if (includeDecorInsets) {
                Rect insets = insets(child);
                out.set(-insets.left, -insets.top, child.getWidth() + insets.right, child.getHeight() + insets.bottom);
            } else {
                out.set(0, 0, child.getWidth(), child.getHeight());
            }
            android.graphics.Matrix childMatrix = child.getMatrix();
            if (childMatrix != null && !childMatrix.isIdentity()) {
                android.graphics.RectF rect = new android.graphics.RectF(out);
                childMatrix.mapRect(rect);
                out.set((int) Math.floor(rect.left), (int) Math.floor(rect.top),
                        (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
            }
            out.offset(child.getLeft(), child.getTop());
        }

        public void offsetChildrenHorizontal(int dx) {
            if (recyclerView != null) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).offsetLeftAndRight(dx);
                }
            }
        }

        public void offsetChildrenVertical(int dy) {
            if (recyclerView != null) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).offsetTopAndBottom(dy);
                }
            }
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        /** Whether item prefetching is on (obfuscated name). */
        public boolean class_ = true;
        /** The most prefetch positions seen in one collection (obfuscated name). */
        public int const_;
        /** Whether that most was seen in an initial (nested) collection (obfuscated name). */
        public boolean final_;

        /** Adds the positions to prefetch when a nested list first shows; none by default. */
        public void collectInitialPrefetchPositions(int adapterItemCount, LayoutPrefetchRegistry registry) {
        }

        /** Adds the positions the scroll by dx, dy brings near; none by default. */
        public void collectAdjacentPrefetchPositions(int dx, int dy, State state, LayoutPrefetchRegistry registry) {
        }

        /** Takes the adapter positions to prefetch and their distance from the viewport. */
        public interface LayoutPrefetchRegistry {
            void addPosition(int layoutPosition, int pixelDistance);
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewAdapterPosition() {
            return holder == null ? NO_POSITION : holder.getAdapterPosition();
        }
    }

    public static class State {
        int itemCount;
        /**
         * Layout state as the prefetcher resets it (obfuscated names): the layout step, the item
         * count and three flags (structure changed, in pre-layout, running simple animations).
         */
        public int new_;
        public int try_;
        public boolean else_;
        public boolean goto_;
        public boolean this_;

        public int getItemCount() {
            return itemCount;
        }
    }

    /** Hands out view holders by position: the bound holder of that position, or none. */
    public final class Recycler {
        public ViewHolder tryGetViewHolderForPositionByDeadline(int position, boolean dryRun, long deadlineNs) {
            return position >= 0 && position < holders.size() ? holders.get(position) : null;
        }

        /** Takes a view back; every holder stays attached here, so there is nothing to keep. */
        public void recycleView(View view) {
        }

        public void addViewHolderToRecycledViewPool(ViewHolder holder, boolean dispatchRecycled) {
        }

        /** Resizes the view cache to the prefetch count (obfuscated name); there is no cache. */
        public void const_() {
        }
    }

    /** The children as the prefetcher counts them (obfuscated names: goto_ the count, else_ the child at). */
    public final class ChildHelper {
        public int goto_() {
            return getChildCount();
        }

        public View else_(int index) {
            return getChildAt(index);
        }
    }

    /** Pending adapter updates (obfuscated name else_); updates are applied at once, so none. */
    public static final class AdapterHelper {
        public boolean else_() {
            return false;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Scrolls a target item into view in steps. The stand-in lays every item out at once, so a
     * scroller is only asked where to move once its target view is found.
     */
    public abstract static class SmoothScroller {
        public LayoutManager mLayoutManager;
        public RecyclerView mRecyclerView;
        public int mTargetPosition = -1;

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        public abstract void onTargetFound(View targetView, State state, Action action);

        /** The scroll to run next: a distance, a duration and the interpolator to run it with. */
        public static class Action {
            public int dx;
            public int dy;
            public int duration;
            public android.view.animation.Interpolator interpolator;

            public Action(int dx, int dy) {
                this.dx = dx;
                this.dy = dy;
            }

            public void update(int dx, int dy, int duration, android.view.animation.Interpolator interpolator) {
                this.dx = dx;
                this.dy = dy;
                this.duration = duration;
                this.interpolator = interpolator;
            }
        }
    }

    public abstract static class ItemAnimator {
        /** Where a holder's view was before or after a layout change. */
        public static class ItemHolderInfo {
            public int left;
            public int top;
            public int right;
            public int bottom;
        }

        /** Animates a holder's change between two layouts; this base animates nothing. */
        public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo,
                ItemHolderInfo postInfo) {
            return false;
        }

        /** Whether an item animation is running; this base runs none. */
        public boolean isRunning() {
            return false;
        }
    }

    /** Told of a fling; returning true takes it over. */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    private OnFlingListener onFlingListener;

    /**
     * Only stored; this stub never calls onFling, whereas androidx offers each fling to it first.
     */
    public void setOnFlingListener(OnFlingListener listener) { onFlingListener = listener; }

    public OnFlingListener getOnFlingListener() { return onFlingListener; }

    public void removeOnScrollListener(OnScrollListener listener) { scrollListeners.remove(listener); }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    // ---- prefetch internals ----

    public long getNanoTime() {
        return System.nanoTime();
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    public boolean hasPendingAdapterUpdates() {
        return mAdapterHelper.else_();
    }

    public void onEnterLayoutOrScroll() {
        layoutOrScrollCounter++;
    }

    public void onExitLayoutOrScroll(boolean enableChangeEvents) {
        // enableChangeEvents is ignored here; androidx sends pending accessibility change events
        // when the count drops back to zero.
        layoutOrScrollCounter--;
        if (layoutOrScrollCounter < 0) {
            layoutOrScrollCounter = 0;
        }
    }

    /** Drops every item view and holder; the next data change binds them again. */
    public void removeAndRecycleViews() {
        // Unlike androidx, no holder goes to a recycled pool, and Adapter.onViewRecycled is never
        // called.
        for (ViewHolder holder : holders) {
            holder.owner = null;
            holder.mFlags = 0;
        }
        holders.clear();
        removeAllViewsInLayout();
        mDataSetHasChangedAfterLayout = false;
    }

    // ---- configuration ----

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        this.mAdapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.views.add(this);
        }
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.mLayout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored here; androidx uses it to skip requesting a layout when item changes leave the
     * list's size unchanged.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder getChildViewHolder(View child) {
        // Casts without checking the parent, so a foreign view gives a null holder or a
        // ClassCastException here; androidx throws IllegalArgumentException for a view that is not
        // a direct child.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return lp.holder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = child.getParent() == this ? getChildViewHolder(child) : null;
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public void scrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // Puts the item's top-left corner at the view's top-left even when the item already
            // shows; androidx's LinearLayoutManager scrolls only as far as it must to make the
            // item visible.
            scrollTo(0, 0);
            scrollBy(holder.itemView.getLeft(), holder.itemView.getTop());
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once; androidx animates the scroll through the layout manager.
        scrollToPosition(position);
    }

    public void smoothScrollBy(int dx, int dy) {
        // Also jumps at once, with no animation.
        scrollBy(dx, dy);
    }

    @Override
    public int computeVerticalScrollOffset() {
        // Read from the view's own scroll position; androidx asks the layout manager and gives 0
        // when it cannot scroll vertically.
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            // Only onScrolled is sent; this stub never calls onScrollStateChanged, so listeners
            // never see dragging, settling or idle states.
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    // ---- binding ----

    @SuppressWarnings("unchecked")
    void bindAll() {
        if (binding) {
            return;
        }
        binding = true;
        try {
            int count = adapter == null ? 0 : adapter.getItemCount();
            state.itemCount = count;
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ViewHolder holder = i < holders.size() ? holders.get(i) : null;
                if (holder == null || holder.viewType != type) {
                    holder = adapter.onCreateViewHolder(this, type);
                    holder.viewType = type;
                    holder.owner = this;
                    ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
                    LayoutParams lp = given == null
                            ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                            : new LayoutParams(given);
                    lp.holder = holder;
                    if (i < holders.size()) {
                        removeViewInLayout(holders.get(i).itemView);
                        holders.set(i, holder);
                    } else {
                        holders.add(holder);
                    }
                    addViewInLayout(holder.itemView, i, lp, true);
                }
                holder.mPosition = i;
                // Every item is rebound on each pass, not just new or changed ones as in androidx,
                // and a holder is reused only at the same position with the same view type, never
                // from a pool.
                adapter.onBindViewHolder(holder, i);
                holder.mFlags = (holder.mFlags | ViewHolder.FLAG_BOUND) & ~ViewHolder.FLAG_INVALID;
            }
            while (holders.size() > count) {
                ViewHolder gone = holders.remove(holders.size() - 1);
                gone.owner = null;
                gone.mFlags = 0;
                removeViewInLayout(gone.itemView);
            }
        } finally {
            binding = false;
        }
        requestLayout();
        invalidate();
    }

    // ---- layout ----

    private int columns() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.orientation() == HORIZONTAL;
    }

    private Rect offsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decor : decorations) {
            decor.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutManager != null) {
            // Children are measured and placed here rather than by the layout manager as in
            // androidx, so a span size lookup never takes effect.
            layoutManager.setMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        boolean horizontal = horizontal();
        int used = 0;
        int rowExtent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect o = offsets(child);
            int hMargins = lp.leftMargin + lp.rightMargin + o.left + o.right;
            int vMargins = lp.topMargin + lp.bottomMargin + o.top + o.bottom;
            int cellWidth = innerWidth / columns;
            int childWidthSpec = horizontal || lp.width == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - hMargins), MeasureSpec.EXACTLY);
            int childHeightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            if (horizontal) {
                used += child.getMeasuredWidth() + hMargins;
                rowExtent = Math.max(rowExtent, child.getMeasuredHeight() + vMargins);
            } else {
                rowExtent = Math.max(rowExtent, child.getMeasuredHeight() + vMargins);
                if (i % columns == columns - 1 || i == getChildCount() - 1) {
                    used += rowExtent;
                    rowExtent = 0;
                }
            }
        }
        int contentHeight = (horizontal ? rowExtent : used) + getPaddingTop() + getPaddingBottom();
        int contentWidth = horizontal ? used + getPaddingLeft() + getPaddingRight() : width;
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec),
                resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        boolean horizontal = horizontal();
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowExtent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect o = offsets(child);
            // Every grid cell has the same width and each item takes one span; a horizontal layout
            // places all items in a single row, whatever the span count.
            int left = (horizontal ? x : getPaddingLeft() + (i % columns) * cellWidth) + lp.leftMargin + o.left;
            int top = y + lp.topMargin + o.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + o.left + o.right;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + o.top + o.bottom;
            if (horizontal) {
                x += w;
            } else {
                rowExtent = Math.max(rowExtent, h);
                if (i % columns == columns - 1) {
                    y += rowExtent;
                    rowExtent = 0;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : decorations) {
            decor.onDraw(c, this, state);
        }
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        for (ItemDecoration decor : decorations) {
            decor.onDrawOver(c, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
