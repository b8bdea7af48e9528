/*
 * Arranges child views in rows, left to right (or right to left when rtl is set), starting a new
 * row when the next child would pass the width inside the padding. onMeasure splits the visible
 * children into rows and fills three parallel per-row lists plus a shared vertical gap. onLayout
 * then walks those lists to place each child, so it relies on a measure pass having run first.
 * Special negative spacing values switch between fixed pixel gaps and spreading leftover space
 * across the gaps.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * When false, or when the width spec is UNSPECIFIED, every child stays on one row.
     */
    public boolean flow = true;
    public int childSpacing = 0;
    public int childSpacingForLastRow = -65538;
    public float rowSpacing = 0;
    /**
     * The vertical gap actually used between rows; onMeasure computes it from rowSpacing and
     * onLayout reads it.
     */
    public float effectiveRowSpacing = 0;
    public boolean rtl = false;
    /**
     * One entry per row in each of the three lists, index-aligned: the horizontal gap after each
     * child, the row height (tallest child plus vertical margins), and the count of visible
     * children.
     */
    public List<Float> rowFreeSpace = new ArrayList<Float>();
    public List<Integer> rowHeights = new ArrayList<Integer>();
    public List<Integer> rowChildCounts = new ArrayList<Integer>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, FlowLayoutAttributes.FlowLayout, 0, 0);

        try {
            flow         = a.getBoolean(FlowLayoutAttributes.FlowLayout_tbgFlow, true);

            try {
                // Each spacing attribute is read as a plain integer first, which yields the
                // special negative codes as they are; if that throws NumberFormatException, it is
                // read as a pixel dimension with a default of zero.
                childSpacing = a.getInt(FlowLayoutAttributes.FlowLayout_tbgChildSpacing, 0);
            } catch (NumberFormatException nfe) {
                childSpacing = a.getDimensionPixelSize(FlowLayoutAttributes.FlowLayout_tbgChildSpacing, (int) dpToPx(0));
            }
            try {
                childSpacingForLastRow = a.getInt(FlowLayoutAttributes.FlowLayout_tbgChildSpacingForLastRow, -65538);
            } catch (NumberFormatException nfe) {
                childSpacingForLastRow = a.getDimensionPixelSize(FlowLayoutAttributes.FlowLayout_tbgChildSpacingForLastRow, (int) dpToPx(0));
            }
            try {
                rowSpacing = a.getInt(FlowLayoutAttributes.FlowLayout_tbgRowSpacing, 0);
            } catch (NumberFormatException nfe) {
                rowSpacing = a.getDimension(FlowLayoutAttributes.FlowLayout_tbgRowSpacing, dpToPx(0));
            }
            rtl          = a.getBoolean(FlowLayoutAttributes.FlowLayout_tbgRtl, false);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Non-margin params are wrapped with zero margins, so the margin branches in measure and
     * layout apply to every child.
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public int getChildSpacing() {
        return childSpacing;
    }

    public int getChildSpacingForLastRow() {
        return childSpacingForLastRow;
    }

    public float getRowSpacing() {
        return rowSpacing;
    }

    // A spacing of -65536 spreads the remaining width evenly between the children of the row.
    public final float distributeSpacing(final int spacing, final int selfWidth, final int usedWidth, final int childCount) {
        float extraSpace = 0;
        // The division is done in int before widening to float, so 100 px left over among 4
        // children gives 33 per gap. With one child or none there is no gap and the result is 0,
        // which also avoids dividing by zero.
        if (spacing == -65536) {
            if (childCount > 1)
                extraSpace = (selfWidth - usedWidth) / (childCount - 1);
            else
                extraSpace = 0;
        } else
            extraSpace = spacing;

        return extraSpace;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int curWidth, curHeight, childRight, childTop;
        final int parentLeft    = getPaddingLeft();
        final int paddingRight  = getPaddingRight();
        final int parentTop     = getPaddingTop();

        // In rtl mode childLeft tracks the right edge of the next child, starting at the inner
        // right edge and moving left.
        int childLeft = rtl ? getWidth() - paddingRight : parentLeft;
        childTop  = parentTop;

        int childIndex = 0;
        int rowCount   = rowChildCounts.size();

        for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
            int rowChildCount = rowChildCounts.get(rowIndex);
            int rowChildIndex = 0;
            int rowHeight     = rowHeights.get(rowIndex);
            float rowSpace    = rowFreeSpace.get(rowIndex);

            // childIndex carries across rows. GONE children are skipped before rowChildIndex
            // increments, just as onMeasure leaves them out of the row counts. The getChildCount
            // bound ends the loop if fewer children exist than the counts expect.
            while (rowChildIndex < rowChildCount && childIndex < getChildCount()) {
                View child = getChildAt(childIndex++);

                if (child.getVisibility() == View.GONE)
                    continue;

                int childEndMargins     = 0;
                int childStartMargins   = 0;
                int childTopMargins     = 0;

                rowChildIndex++;

                LayoutParams params = child.getLayoutParams();

                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams) params;

                    childStartMargins   = lp.leftMargin;
                    childEndMargins     = lp.rightMargin;
                    childTopMargins     = lp.topMargin;
                }

                curWidth  = child.getMeasuredWidth  ();
                curHeight = child.getMeasuredHeight ();

                if (rtl) {
                    childRight  = childLeft - childEndMargins;
                    int top     = childTop + childTopMargins;

                    // Children are top-aligned within their row; only the top margin shifts them
                    // down.
                    child.layout(childRight - curWidth, top, childRight, top + curHeight);

                    // This compound assignment converts the float sum, which includes the row gap,
                    // back to int on every step.
                    childLeft  -= curWidth + rowSpace + childStartMargins + childEndMargins;
                } else {
                    int left    = childLeft + childStartMargins;
                    int top     = childTop + childTopMargins;

                    child.layout(left, top, left + curWidth, top + curHeight);

                    childLeft  += curWidth + rowSpace + childStartMargins + childEndMargins;
                }

            }

            childLeft = rtl ? getWidth() - paddingRight : parentLeft;
            // This is also a float-to-int step: from top 0, a row height of 40 plus a 12.5 gap
            // puts the next row at 52.
            childTop += rowHeight + effectiveRowSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int parentWidth       = MeasureSpec.getSize(widthMeasureSpec);
        final int parentWidthMode   = MeasureSpec.getMode(widthMeasureSpec);
        final int parentHeight      = MeasureSpec.getSize(heightMeasureSpec);
        final int parentHeightMode  = MeasureSpec.getMode(heightMeasureSpec);

        int totalHeight    = 0;
        int selfWidth      = 0;
        int childLeft      = 0;
        int curWidth;
        int curHeight;
        int maxItemHeight  = 0;
        float extraSpacing = 0;

        // Without a width bound there is nothing to wrap against, so an UNSPECIFIED width keeps
        // all children on one row.
        boolean wrap     = parentWidthMode != MeasureSpec.UNSPECIFIED && flow;

        int rowChildCount = 0;

        rowFreeSpace.clear();
        rowChildCounts.clear();
        rowHeights.clear();

        final int childCount = getChildCount();

        final int childlessWidth   = parentWidth - getPaddingLeft() - getPaddingRight();

        int childSpacing           = this.childSpacing;
        int childSpacingForLastRow = this.childSpacingForLastRow;

        // Spreading needs a known width, so an UNSPECIFIED width falls back to a zero gap.
        if (childSpacing == -65536 &&
                parentWidthMode == MeasureSpec.UNSPECIFIED) {
            childSpacing = 0;
        }

        // freeSpace is the gap added after each child while a row fills. In spread mode it is
        // zero, so childLeft sums only widths and margins, which is the used width
        // distributeSpacing needs.
        float freeSpace = childSpacing;

        if (childSpacing == -65536) freeSpace = 0;

        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);

            if (child.getVisibility() == View.GONE)
                continue;

            int margins = 0;
            int hmargins = 0;

            int childHeightMeasureSpec = heightMeasureSpec;

            LayoutParams params = child.getLayoutParams();

            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) params;

                // The height taken by finished rows is passed as heightUsed; no horizontal width
                // is counted as used.
                measureChildWithMargins(child, widthMeasureSpec, 0, childHeightMeasureSpec, totalHeight);

                margins  = lp.leftMargin + lp.rightMargin;
                hmargins = lp.topMargin  + lp.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, childHeightMeasureSpec);
            }

            curWidth  = child.getMeasuredWidth () + margins;
            curHeight = child.getMeasuredHeight() + hmargins;

            // A child that does not fit closes the current row and starts the next one. Example:
            // childlessWidth 300, gap 10 and children 140 wide. After two children childLeft is
            // 300; the third gives 440 > 300, so the row closes with 2 children and the next row
            // starts at 150.
            if (wrap && childLeft + curWidth > childlessWidth) {
                extraSpacing = distributeSpacing(childSpacing, childlessWidth, childLeft, rowChildCount);

                rowFreeSpace.add(extraSpacing);
                rowChildCounts.add(rowChildCount);
                rowHeights.add(maxItemHeight);

                totalHeight += maxItemHeight;
                selfWidth   = max(selfWidth, childLeft);
                childLeft   = (int) freeSpace + curWidth;

                maxItemHeight = curHeight;

                rowChildCount = 1;

            } else {
                rowChildCount++;

                childLeft += curWidth + freeSpace;

                maxItemHeight = max(maxItemHeight, curHeight);
            }

        }

        // -65537 reuses the spacing of the previous row, -65538 uses the regular child spacing
        if(childSpacingForLastRow == -65537) {
            // With only one row there is no earlier row spacing, so the regular child spacing is
            // distributed instead.
            if(rowFreeSpace.size() >= 1) {
                rowFreeSpace.add(rowFreeSpace.get(rowFreeSpace.size()-1));
            }
            else {
                rowFreeSpace.add(distributeSpacing(childSpacing, childlessWidth, childLeft, rowChildCount));
            }
        }
        else if(childSpacingForLastRow != -65538) {
            // Any other value is passed to distributeSpacing as a spacing: a pixel gap is used as
            // it is, and -65536 spreads the last row alone.
            rowFreeSpace.add(distributeSpacing(childSpacingForLastRow, childlessWidth, childLeft, rowChildCount));
        }
        else {
            rowFreeSpace.add(distributeSpacing(childSpacing, childlessWidth, childLeft, rowChildCount));
        }

        // The last row is always added, so with no visible children the lists hold one row of
        // height 0.
        rowChildCounts.add(rowChildCount);
        rowHeights.add(maxItemHeight);

        totalHeight += maxItemHeight;

        selfWidth = max(selfWidth, childLeft);

        // In spread mode the view takes the full parent width the gaps were sized for. Otherwise
        // it wraps the widest row plus padding, capped at the parent width when that width is
        // bounded.
        if (childSpacing != -65536) {
            selfWidth = selfWidth + getPaddingLeft() + getPaddingRight();

            if (parentWidthMode != MeasureSpec.UNSPECIFIED && selfWidth >= parentWidth) {
                selfWidth = parentWidth;
            }
        } else {
            selfWidth = parentWidth;
        }

        final int rowSpace = getPaddingTop() + getPaddingBottom();
        int selfHeight = rowSpace + totalHeight;
        int numRows    = rowFreeSpace.size();

        float rowSpacing = this.rowSpacing;

        if(rowSpacing == -65536 && parentHeightMode == MeasureSpec.UNSPECIFIED) {
            rowSpacing = 0;
        }

        // Example: parent height 500, and padding plus rows totalling 400 over 3 rows, give gaps
        // of (500 - 400) / 2 = 50, computed in int. The view then takes the whole parent height.
        if(rowSpacing == -65536) {
            if(numRows > 1) {
                effectiveRowSpacing = (parentHeight - selfHeight) / (numRows - 1);
            }
            else {
                effectiveRowSpacing = 0;
            }

            selfHeight = parentHeight;
        }
        else {
            effectiveRowSpacing = rowSpacing;

            // Gaps fall only between rows, so 3 rows with a spacing of 8 add 16.
            float heightModifier = effectiveRowSpacing * (numRows - 1);

            selfHeight = (int)(rowSpace + totalHeight + heightModifier);

            if(parentHeightMode != MeasureSpec.UNSPECIFIED && selfHeight >= parentHeight) {
                selfHeight = parentHeight;
            }
        }

        if(parentWidthMode  == MeasureSpec.EXACTLY) selfWidth  = parentWidth;
        if(parentHeightMode == MeasureSpec.EXACTLY) selfHeight = parentHeight;

        setMeasuredDimension(selfWidth, selfHeight);
    }

    /**
     * Each setter calls requestLayout so that the next measure pass rebuilds the rows with the new
     * value.
     */
    public void setChildSpacing(final int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setChildSpacingForLastRow(final int childSpacingForLastRow) {
        this.childSpacingForLastRow = childSpacingForLastRow;
        requestLayout();
    }

    public void setFlow(final boolean flow) {
        this.flow = flow;
        requestLayout();
    }

    public void setRowSpacing(final float rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    public void setRtl(final boolean rtl) {
        this.rtl = rtl;
        requestLayout();
    }

    /**
     * Building MarginLayoutParams from XML attributes lets measure and layout read each child's
     * margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public final int max(final int x, final int y) {
        return x > y ? x : y;
    }
}
