/*
 * Places every widget of one chain along one axis once the chain's own start and end nodes have
 * values. The constructor collects the member runs from head to tail into children, points each
 * member widget back at this run, and takes the chain style. computeDimension registers the
 * chain's start and end nodes as dependents of the nodes for the outer anchors of the first and
 * last members. update then sizes the flexible members and sets each member's start and end nodes
 * by style, placing backwards from the end in right-to-left layouts. update may overwrite style,
 * and the new value stays for later calls.
 */
package app.core;

import java.util.ArrayList;

/**
 * Lays out the widgets of one chain along one axis; orientation is 0 for horizontal and 1 for
 * vertical.
 */
public class ChainRun extends WidgetRun {
    /**
     * Runs of the chain members, from the head (reached by following previousChainMember to the
     * start) to the tail.
     */
    public ArrayList<WidgetRun> children = new ArrayList<>();
    /**
     * Chain style read from this.widget in the constructor; update picks its placement from it and
     * can replace it with 0 or 2, and the replaced value is what later calls see.
     */
    public int style;

    /**
     * Walks back to the head of the chain, collects runs forward from there, then registers
     * this run on every member.
     */
    public ChainRun(ConstraintWidget associated, int orientation) {
        super(associated);

        // Set before the walk because previousChainMember and nextChainMember are asked along this
        // axis.
        this.orientation = orientation;

        ConstraintWidget start = this.widget;
        ConstraintWidget current = start;
        ConstraintWidget next = current.previousChainMember(orientation);

        // Follows previous members until none is left; constructed from C in a chain A, B, C,
        // current ends at A.
        while (next != null) {
            current = next;
            next = current.previousChainMember(orientation);
        }
        // From here on this.widget is the head member, until the spread case below may swap it.
        this.widget = current;
        // Only orientations 0 and 1 pick a member run; any other value adds null.
        children.add(orientation == 0 ? current.horizontalRun
                : orientation == 1 ? current.verticalRun : null);

        // Adds each member after the head in order, so for a chain A, B, C the list holds the runs
        // of A, B and C.
        next = current.nextChainMember(orientation);
        while (next != null) {
            children.add(orientation == 0 ? next.horizontalRun
                    : orientation == 1 ? next.verticalRun : null);
            next = next.nextChainMember(orientation);
        }
        // Points each member widget's chain-run field for this axis back at this run; for other
        // orientations nothing is set.
        for (WidgetRun run : children) {
            if (orientation == 0) {
                run.widget.horizontalChainRun = this;
            } else {
                if (orientation == 1) {
                    run.widget.verticalChainRun = this;
                }
            }
        }
        // When horizontal, the parent must be a ConstraintLayout2 or the cast throws; its
        // rtl flag makes update place children from the end node backwards.
        boolean isChainSpread = (orientation == 0
                && ((ConstraintLayout2) this.widget.parent).rtl);

        // Swaps to the tail member, the last entry in children, so the style below and the bias in
        // update come from it.
        if (isChainSpread && (children.size() > 1)) {
            // the chain is then laid out from its last widget
            this.widget = children.get(children.size() - 1).widget;
        }

        // The style is taken from whichever member this.widget ends on: the head, or the tail in
        // the spread case.
        style = orientation == 0
                ? this.widget.horizontalChainStyle : this.widget.verticalChainStyle;
    }

    /**
     * Scans from head to tail and returns the first member that is not gone, or null when all are
     * gone or the list is empty; computeDimension takes the start margin from it.
     */
    public final ConstraintWidget firstVisible() {
        for (int i = 0; i < children.size(); i++) {
            WidgetRun run = children.get(i);
            // visibility 8 marks a gone widget
            if (run.widget.visibility != 8) {
                return run.widget;
            }
        }
        return null;
    }

    /**
     * Same scan from the tail; computeDimension takes the end margin from the widget it returns.
     */
    public final ConstraintWidget lastVisible() {
        for (int i = children.size() - 1; i >= 0; i--) {
            WidgetRun run = children.get(i);
            if (run.widget.visibility != 8) {
                return run.widget;
            }
        }
        return null;
    }

    /**
     * Adds, for every member including gone ones, start margin plus resolved dimension plus end
     * margin, each as stored on the member's nodes.
     */
    @Override
    public long resolvedDimension() {
        long size = 0;
        int count = children.size();
        for (int i = 0; i < count; i++) {
            WidgetRun run = children.get(i);
            size += run.start.margin + run.resolvedDimension()
                    + run.end.margin;
        }
        return size;
    }

    @Override
    public void applyToWidget() {
        // Passes results down to each member run in list order.
        for (int i = 0; i < children.size(); i++) {
            WidgetRun run = children.get(i);
            run.applyToWidget();
        }
    }

    @Override
    public void update(Dependency dependency) {
        // Until both chain nodes have values nothing is placed and the call just returns.
        if (start.resolved == true && end.resolved == true) {
            ConstraintWidget parent = widget.parent;
            // Unlike the constructor, a null or other parent counts as left-to-right, and the flag
            // is read whatever the orientation, so it also reverses vertical placement.
            boolean isChainSpread = (parent != null && parent instanceof ConstraintLayout2)
                    ? ((ConstraintLayout2) parent).rtl : false;
            int numWidgets = 0;
            int numMatchConstraints = 0;
            // Free length between the chain nodes, e.g. start 0 and end 300 give 300.
            int width = end.value - start.value;
            int count = children.size();

            // Index of the first member that is not gone, or -1 when every member is gone.
            int firstVisibleWidget = -1;
            for (int i = 0; i < count; i++) {
                if (children.get(i).widget.visibility != 8) {
                    firstVisibleWidget = i;
                    break;
                }
            }

            // Same search from the tail, again -1 when every member is gone.
            int lastVisibleWidget = -1;
            for (int i = count - 1; i >= 0; i--) {
                if (children.get(i).widget.visibility != 8) {
                    lastVisibleWidget = i;
                    break;
                }
            }

            float totalWeights = 0;
            int totalSize = 0;
            int tries;
            // The first try reserves each matchMode 1 member at its maxValue while counting it as
            // flexible; if that leaves no room and flexible members exist, the second try treats
            // those members like any other unresolved match-constraint member.
            for (tries = 0; tries < 2; tries++) {
                numWidgets = 0;
                numMatchConstraints = 0;
                totalWeights = 0;
                totalSize = 0;
                for (int i = 0; i < count; i++) {
                    WidgetRun run = children.get(i);
                    if (run.widget.visibility == 8) {
                        continue;
                    }
                    numWidgets++;

                    // Counts the start margin of each visible member except the one at index 0, so
                    // when the head is gone the first visible member's start margin is counted.
                    if (i > 0 && i >= firstVisibleWidget) {
                        totalSize += run.start.margin;
                    }

                    int size = run.dimension.value;

                    // Check for early return
                    boolean matchConstraintsType = false;

                    // The flag first marks a member with a fixed size; the branches below reuse it
                    // for any member whose size is already known.
                    if (run.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        // We can early exit if the dimension is set and we have size,
                        // as we know then that the size won't change later and hence
                        // we can just go ahead in this case.
                        matchConstraintsType = true;
                    }

                    // A fixed member whose own run on this axis has no resolved dimension makes
                    // update return with nothing placed.
                    if (matchConstraintsType) {
                        if (orientation == 0) {
                            if (!run.widget.horizontalRun.dimension.resolved) {
                                // not ready yet, delay
                                return;
                            }
                        }
                        if (orientation == 1) {
                            if (!run.widget.verticalRun.dimension.resolved) {
                                // not ready yet, delay
                                return;
                            }
                        }
                    } else if (run.matchMode == 1 && tries == 0) {
                        numMatchConstraints++;
                        size = run.dimension.maxValue;
                        matchConstraintsType = true;
                    } else {
                        // A match-constraint member that already has a resolved dimension is
                        // counted like a fixed one.
                        if (run.dimension.resolved) {
                            matchConstraintsType = true;
                        }
                    }
                    // Unresolved match-constraint members share the free space; a negative weight
                    // is left out of totalWeights.
                    if (!matchConstraintsType) {
                        numMatchConstraints++;
                        if (run.widget.weights[orientation] >= 0) {
                            totalWeights += run.widget.weights[orientation];
                        }
                    } else {
                        totalSize += size;
                    }

                    // End margins are stored negated, so adding the negation counts them; the last
                    // visible member's end margin is left out. E.g. three fixed members of 50 with
                    // no margins give totalSize 150.
                    if (i < count - 1 && i < lastVisibleWidget) {
                        totalSize += (-run.end.margin);
                    }
                }

                if (totalSize < width || numMatchConstraints == 0) {
                    // the chain fits, or nothing is left to stretch
                    break;
                }
            }
            if (tries >= 2) {
                // no try ended early: nothing is counted
                numWidgets = 0;
                numMatchConstraints = 0;
                totalWeights = 0;
                totalSize = 0;
            }

            // Placement runs from the start value, or backwards from the end value in
            // right-to-left layouts.
            int position = start.value;
            if (isChainSpread) {
                position = end.value;
            }

            // Depending on the style, we don't just use the start of the chain
            // as position, we can also have the center, for instance.
            if (totalSize > width) { // not enough room: center the overflow
                // E.g. totalSize 340 in width 300: 40 / 2.0 + 0.5 truncates to 20, so a
                // left-to-right chain starts 20 before the start node and overflows 20 on each
                // side.
                if (isChainSpread) {
                    position += (int) ((totalSize - width) / 2.0f + 0.5f);
                } else {
                    position -= (int) ((totalSize - width) / 2.0f + 0.5f);
                }
            }

            int size = 0;
            // Gives unresolved match-constraint members the free space: equal shares, e.g. extra
            // 200 over two members is 100 each, or by weight when weights exist, e.g. weights 1
            // and 3 give 50 and 150.
            if (numMatchConstraints > 0) {
                float extra = (float) (width - totalSize);
                size = (int) (extra / ((float) numMatchConstraints) + 0.5f);
                int sizeWeightsAmount = 0;
                for (int j = 0; j < count; j++) {
                    WidgetRun run = children.get(j);
                    ConstraintWidget widget = run.widget;
                    if (widget.visibility == 8) {
                        continue;
                    }
                    if (run.dimensionBehaviour
                            != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        continue;
                    }
                    if (run.dimension.resolved) {
                        continue;
                    }

                    int newSize = size;
                    if (totalWeights > 0) {
                        float w = children.get(j).widget.weights[orientation];
                        newSize = (int) ((w * extra / totalWeights) + 0.5f);
                    }
                    // Clamps to the minimum and, for matchMode 1, to maxValue, then to a positive
                    // maximum; e.g. 150 with maximum 120 becomes 120 and counts as clamped.
                    if (orientation == 0) {
                        int max = widget.matchConstraintMaxWidth;
                        int value = Math.max(widget.matchConstraintMinWidth,
                                run.matchMode == 1
                                        ? Math.min(newSize, run.dimension.maxValue) : newSize);
                        if (max > 0) {
                            value = Math.min(max, value);
                        }
                        if (value != newSize) {
                            sizeWeightsAmount++;
                            newSize = value;
                        }
                    } else {
                        int max = widget.matchConstraintMaxHeight;
                        int value = Math.max(widget.matchConstraintMinHeight,
                                run.matchMode == 1
                                        ? Math.min(newSize, run.dimension.maxValue) : newSize);
                        if (max > 0) {
                            value = Math.min(max, value);
                        }
                        if (value != newSize) {
                            sizeWeightsAmount++;
                            newSize = value;
                        }
                    }
                    run.dimension.setValue(newSize);
                }
                // Clamped members stop counting as flexible and totalSize is rebuilt from the
                // actual sizes, so the gaps below see the real total.
                if (sizeWeightsAmount > 0) {
                    numMatchConstraints -= sizeWeightsAmount;
                    totalSize = 0;
                    for (int j = 0; j < count; j++) {
                        WidgetRun run = children.get(j);
                        if (run.widget.visibility == 8) {
                            continue;
                        }
                        if (j > 0 && j >= firstVisibleWidget) {
                            totalSize += run.start.margin;
                        }
                        totalSize += run.dimension.value;
                        if (j < count - 1 && j < lastVisibleWidget) {
                            totalSize += (-run.end.margin);
                        }
                    }
                }
                // A packed chain whose flexible members all took their share falls back to style
                // 0, which then adds no gaps because flexible members remain.
                if ((style == 2) && (sizeWeightsAmount == 0)) {
                    style = 0;
                }
            }
            // Overflow forces the packed style; its negative offset is clamped to 0 below, so the
            // centring shift above is the only offset.
            if (totalSize > width) {
                style = 2;
            }

            // a single visible widget without match constraints is packed
            if ((numWidgets > 0) && (numMatchConstraints == 0) && (firstVisibleWidget == lastVisibleWidget)) {
                style = 2;
            }

            // style 1: the free space goes between the widgets only
            if (style == 1) {
                // E.g. width 300, totalSize 150 and three members give gaps of 75; a single member
                // is centred with 75 on each side; integer division drops remainders.
                int gap = 0;
                if (numWidgets > 1) {
                    gap = (width - totalSize) / (numWidgets - 1);
                } else if (numWidgets == 1) {
                    gap = (width - totalSize) / 2;
                }

                // Flexible members already fill the free space, so no gap is added.
                if (numMatchConstraints > 0) {
                    gap = 0;
                }
                for (int i = 0; i < count; i++) {
                    // Right-to-left walks the list from the tail: with three members, i 0, 1, 2
                    // visit indexes 2, 1, 0.
                    int j = isChainSpread ? count - (i + 1) : i;
                    WidgetRun run = children.get(j);
                    // A gone member collapses to the current position with zero size, and the
                    // position does not move.
                    if (run.widget.visibility == 8) {
                        run.start.setResolved(position);
                        run.end.setResolved(position);
                        continue;
                    }
                    // A gap comes before each placed member except at iteration index 0.
                    if (i > 0) {
                        if (isChainSpread) {
                            position -= gap;
                        } else {
                            position += gap;
                        }
                    }
                    if (i > 0 && i >= firstVisibleWidget) {
                        if (isChainSpread) {
                            position -= run.start.margin;
                        } else {
                            position += run.start.margin;
                        }
                    }
                    // The leading node is end when right-to-left and start otherwise; the trailing
                    // node is set once the size has been applied.
                    if (isChainSpread) {
                        run.end.setResolved(position);
                    } else {
                        run.start.setResolved(position);
                    }
                    // The size will be the one of the original size
                    size = run.dimension.value;
                    // A matchMode 1 member occupies its maxValue here rather than its current
                    // value.
                    if ((run.matchMode == 1)
                            && (run.dimensionBehaviour
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
                        size = run.dimension.maxValue;
                    }
                    if (isChainSpread) {
                        // Using rtl, so flip it
                        position -= size;
                    } else {
                        position += size;
                    }
                    if (isChainSpread) {
                        run.start.setResolved(position);
                    } else {
                        run.end.setResolved(position);
                    }
                    // Only this style marks the member runs as resolved.
                    run.resolved = true;
                    if (i < count - 1 && i < lastVisibleWidget) {
                        if (isChainSpread) {
                            position -= (-run.end.margin);
                        } else {
                            position += (-run.end.margin);
                        }
                    }
                }
                return;
            }
            // style 0: the free space also goes before the first and after the last widget
            if (style == 0) {
                // Free space is split into numWidgets + 1 equal gaps: width 300, totalSize 150 and
                // three members give 37 each after truncation.
                int gap = (width - totalSize) / (numWidgets + 1);
                if (numMatchConstraints > 0) {
                    gap = 0;
                }
                for (int i = 0; i < count; i++) {
                    int j = isChainSpread ? count - (i + 1) : i;
                    WidgetRun run = children.get(j);
                    if (run.widget.visibility == 8) {
                        run.start.setResolved(position);
                        run.end.setResolved(position);
                        continue;
                    }
                    // This local start shadows the chain's start node inside the loop; it is where
                    // the member begins, one gap past the previous position.
                    int start = isChainSpread ? (position - gap) : (position + gap);
                    if (i > 0 && i >= firstVisibleWidget) {
                        if (isChainSpread) {
                            start -= run.start.margin;
                        } else {
                            start += run.start.margin;
                        }
                    }
                    if (isChainSpread) {
                        run.end.setResolved(start);
                    } else {
                        run.start.setResolved(start);
                    }
                    // The size will be the one of the original size
                    size = run.dimension.value;
                    if ((run.matchMode == 1)
                            && (run.dimensionBehaviour
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
                        // Here a matchMode 1 member takes the smaller of its value and maxValue.
                        size = Math.min(size, run.dimension.maxValue);
                    }
                    if (isChainSpread) {
                        position = start - size;
                    } else {
                        position = start + size;
                    }
                    if (isChainSpread) {
                        run.start.setResolved(position);
                    } else {
                        run.end.setResolved(position);
                    }
                    if (i < count - 1 && i < lastVisibleWidget) {
                        if (isChainSpread) {
                            position -= (-run.end.margin);
                        } else {
                            position += (-run.end.margin);
                        }
                    }
                }
                return;
            }
            // style 2: the widgets are packed and placed by the bias
            if (style == 2) {
                // Bias comes from this.widget, which the constructor may have switched to the
                // tail.
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // Offset is free space times bias, mirrored for right-to-left: width 300,
                // totalSize 100 and bias 0.25 give 50 from the start, or 150 from the end when
                // right-to-left.
                int gap = (int) ((width - totalSize) * (isChainSpread ? 1 - bias : bias) + 0.5f);
                // An overflow makes the offset negative and flexible members take all free space,
                // so either case places the chain with no offset.
                if (gap < 0 || numMatchConstraints > 0) {
                    gap = 0;
                }
                if (isChainSpread) {
                    position -= gap;
                } else {
                    position += gap;
                }
                for (int i = 0; i < count; i++) {
                    int j = isChainSpread ? count - (i + 1) : i;
                    WidgetRun run = children.get(j);
                    if (run.widget.visibility == 8) {
                        run.start.setResolved(position);
                        run.end.setResolved(position);
                        continue;
                    }
                    if (i > 0 && i >= firstVisibleWidget) {
                        if (isChainSpread) {
                            position -= run.start.margin;
                        } else {
                            position += run.start.margin;
                        }
                    }
                    if (isChainSpread) {
                        run.end.setResolved(position);
                    } else {
                        run.start.setResolved(position);
                    }
                    // The size will be the one of the original size
                    size = run.dimension.value;
                    if ((run.matchMode == 1)
                            && (run.dimensionBehaviour
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
                        size = run.dimension.maxValue;
                    }
                    if (isChainSpread) {
                        position -= size;
                    } else {
                        position += size;
                    }
                    if (isChainSpread) {
                        run.start.setResolved(position);
                    } else {
                        run.end.setResolved(position);
                    }
                    if (i < count - 1 && i < lastVisibleWidget) {
                        if (isChainSpread) {
                            position -= (-run.end.margin);
                        } else {
                            position += (-run.end.margin);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean canResolve() {
        // True only when every member can resolve; an empty chain returns true.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            WidgetRun run = children.get(i);
            if (!run.canResolve()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void resolve() {
        // Clears this run's runGroup before asking every member to resolve.
        runGroup = null;
        for (WidgetRun run : children) {
            run.resolve();
        }
    }

    @Override
    public void computeDimension() {
        // Members compute their own dimensions first; an empty chain then links nothing.
        for (WidgetRun run : children) {
            run.computeDimension();
        }

        int count = children.size();
        if (count < 1) {
            return;
        }

        // Outer anchors come from the list's first and last members even when they are gone, while
        // the margins come from the first and last visible members, falling back to the outer
        // anchors' own margins when every member is gone.
        ConstraintWidget first = children.get(0).widget;
        ConstraintWidget last = children.get(count - 1).widget;

        if (orientation == 0) {
            WidgetAnchor left = first.leftAnchor;
            WidgetAnchor right = last.rightAnchor;
            LayoutDependencyNode startNode = nodeFor(left, 0);
            int startPadding = left.getMargin();
            ConstraintWidget widget = firstVisible();
            if (widget != null) {
                startPadding = widget.leftAnchor.getMargin();
            }
            // When nodeFor gives no node for the anchor, the start node stays unlinked and keeps
            // its previous margin.
            if (startNode != null) {
                start.dependencies.add(startNode);
                start.margin = startPadding;
                startNode.dependents.add(start);
            }

            LayoutDependencyNode endNode = nodeFor(right, 0);
            int endPadding = right.getMargin();
            widget = lastVisible();
            if (widget != null) {
                endPadding = widget.rightAnchor.getMargin();
            }
            if (endNode != null) {
                end.dependencies.add(endNode);
                // The end offset is stored negated; update uses the same sign for children when it
                // adds -end.margin.
                end.margin = -endPadding;
                endNode.dependents.add(end);
            }
        } else {
            // Any orientation other than 0 is handled as vertical, using the top and bottom
            // anchors.
            WidgetAnchor top = first.topAnchor;
            WidgetAnchor bottom = last.bottomAnchor;
            LayoutDependencyNode startNode = nodeFor(top, 1);
            int startPadding = top.getMargin();
            ConstraintWidget widget = firstVisible();
            if (widget != null) {
                startPadding = widget.topAnchor.getMargin();
            }
            if (startNode != null) {
                start.dependencies.add(startNode);
                start.margin = startPadding;
                startNode.dependents.add(start);
            }

            LayoutDependencyNode endNode = nodeFor(bottom, 1);
            int endPadding = bottom.getMargin();
            widget = lastVisible();
            if (widget != null) {
                endPadding = widget.bottomAnchor.getMargin();
            }
            if (endNode != null) {
                end.dependencies.add(endNode);
                end.margin = -endPadding;
                endNode.dependents.add(end);
            }
        }
        // Both chain nodes record this run as their parent.
        start.parent = this;
        end.parent = this;
    }

    @Override
    public String toString() {
        // Lists each member run as <run> followed by a space, e.g. "ChainRun horizontal : <a> <b>
        // "; any orientation but 0 prints vertical.
        String ret = "ChainRun "
                + (orientation == 0 ? "horizontal : " : "vertical : ");
        for (WidgetRun run : children) {
            ret += "<";
            ret += run;
            ret += "> ";
        }
        return ret;
    }
}
