/*
 * Turns each chain along one axis into solver rows. applyChainConstraints finds the heads, and
 * applyChain walks from each head to gather the members and makes solver variables for every
 * member's begin and end anchor. applyChain then picks one set of rows: weighted stretching,
 * packed with a bias, or equal spread gaps. holdEnds pins the chain's outer ends. gapStart, gapEnd
 * and gapMargin give the edges and margin of each gap, so the spread branch treats the space
 * before the head and after the tail like the inner gaps.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Adds the constraints of the chains along one axis to a linear system. A chain is a row of
 * widgets whose facing anchors are connected both ways; its head (the first member) holds the
 * chain style: spread (the free space shared equally before, between and after the members),
 * spread inside (shared only between them, the ends held at their targets) or packed (members side
 * by side, the group placed by the head's bias). Members that match constraints take the free
 * space instead, in the ratio of their weights.
 */
public final class ChainApplier {
    public static final int CHAIN_SPREAD = 0;
    public static final int CHAIN_SPREAD_INSIDE = 1;
    public static final int CHAIN_PACKED = 2;

    private ChainApplier() {
    }

    /**
     * Applies every chain along the orientation (0 horizontal, 1 vertical) whose head is among the
     * widgets (the container's children when none are given).
     */
    public static void applyChainConstraints(ConstraintLayout2 container, LinearSystem system,
            ArrayList<ConstraintWidget> widgets, int orientation) {
        // With no list, the container's own children are scanned; a member that is not a head is
        // skipped here and is reached only through its head's walk.
        List<ConstraintWidget> candidates = widgets != null ? widgets : container.children;
        for (int i = 0; i < candidates.size(); i++) {
            ConstraintWidget widget = candidates.get(i);
            boolean inChain = orientation == ConstraintWidget.HORIZONTAL ? widget.isInHorizontalChain()
                    : widget.isInVerticalChain();
            // Only a widget with no previous member is a head, so each chain is applied once.
            if (inChain && widget.previousChainMember(orientation) == null) {
                applyChain(system, widget, orientation);
            }
        }
    }

    private static void applyChain(LinearSystem system, ConstraintWidget head, int orientation) {
        boolean horizontal = orientation == ConstraintWidget.HORIZONTAL;
        List<ConstraintWidget> members = new ArrayList<>();
        IdentityHashMap<ConstraintWidget, Boolean> seen = new IdentityHashMap<>();
        // seen compares by identity and put returns null only for a widget not yet met, so a
        // next-member link that loops back ends the walk instead of cycling forever.
        for (ConstraintWidget member = head; member != null && seen.put(member, Boolean.TRUE) == null;
                member = member.nextChainMember(orientation)) {
            members.add(member);
        }
        // A lone widget is not a chain and adds no rows.
        if (members.size() < 2) {
            return;
        }
        int count = members.size();
        SolverVariable[] begins = new SolverVariable[count];
        SolverVariable[] ends = new SolverVariable[count];
        for (int i = 0; i < count; i++) {
            ConstraintWidget member = members.get(i);
            // begins[i] and ends[i] are member i's start and end anchor variables: left and right,
            // or top and bottom.
            begins[i] = system.createObjectVariable(beginAnchor(member, horizontal));
            ends[i] = system.createObjectVariable(endAnchor(member, horizontal));
        }
        ConstraintWidget tail = members.get(count - 1);
        WidgetAnchor headBegin = beginAnchor(head, horizontal);
        WidgetAnchor tailEnd = endAnchor(tail, horizontal);
        // An end with no target gives null here; holdEnds and the packed and spread branches
        // choose their rows by which targets are null.
        SolverVariable headTarget = headBegin.target != null ? system.createObjectVariable(headBegin.target) : null;
        SolverVariable tailTarget = tailEnd.target != null ? system.createObjectVariable(tailEnd.target) : null;
        int headMargin = headBegin.getMargin();
        int tailMargin = tailEnd.getMargin();
        // The margins between consecutive members.
        int[] innerMargins = new int[count - 1];
        for (int i = 0; i < count - 1; i++) {
            // Example: a member with end margin 8 followed by one with begin margin 4 gives 12,
            // the fixed distance between them when they are glued together.
            innerMargins[i] = endAnchor(members.get(i), horizontal).getMargin()
                    + beginAnchor(members.get(i + 1), horizontal).getMargin();
        }
        int style = horizontal ? head.horizontalChainStyle : head.verticalChainStyle;
        List<Integer> stretched = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ConstraintWidget member = members.get(i);
            // A member that is gone never stretches, even with a match-constraint dimension.
            if (member.visibility != ConstraintWidget.GONE
                    && member.dimensionBehaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                stretched.add(i);
            }
        }
        // Stretched or packed chains glue each member's start to the previous member's end at the
        // inner margin, so free space goes only to the stretched sizes or to the outer ends.
        if (!stretched.isEmpty() || style == CHAIN_PACKED) {
            for (int i = 0; i < count - 1; i++) {
                system.addEquality(begins[i + 1], ends[i], innerMargins[i], LinearSystem.STRENGTH_FIXED);
            }
        }
        if (!stretched.isEmpty()) {
            // With stretched members the chain fills the space between its ends exactly, so both
            // ends are held.
            holdEnds(system, head, tail, horizontal, begins[0], ends[count - 1], headTarget, tailTarget,
                    headMargin, tailMargin);
            // The stretched members share the free space by weight: size_a / weight_a = size_b / weight_b.
            for (int k = 0; k + 1 < stretched.size(); k++) {
                int a = stretched.get(k);
                int b = stretched.get(k + 1);
                float weightA = weightOf(members.get(a), orientation);
                float weightB = weightOf(members.get(b), orientation);
                // The row gives weightB * (endA - beginA) = weightA * (endB - beginB); weights 1
                // and 2 make member b twice as long as a, and tying each stretched member to the
                // next carries the ratio through all of them.
                ConstraintWidget.addRow(system, 0, LinearSystem.STRENGTH_FIXED,
                        new SolverVariable[]{ends[a], begins[a], ends[b], begins[b]},
                        new float[]{weightB, -weightB, -weightA, weightA});
            }
        } else if (style == CHAIN_PACKED) {
            // Bias 0 puts the packed group against the head's target, bias 1 against the tail's
            // target.
            float bias = horizontal ? head.horizontalBias : head.verticalBias;
            if (headTarget != null && tailTarget != null) {
                // At strength 5, the group stays inside both targets and keeps the margins.
                system.addGreaterOrEqual(begins[0], headTarget, headMargin, 5);
                system.addGreaterOrEqual(tailTarget, ends[count - 1], tailMargin, 5);
                // With the margin terms as the constant, the row gives (1 - bias) * headSlack =
                // bias * tailSlack, where a slack is the space past that end's margin; bias 0.25
                // with 40 free makes the slacks 10 and 30.
                ConstraintWidget.addRow(system, bias * tailMargin - (1 - bias) * headMargin, LinearSystem.STRENGTH_FIXED,
                        new SolverVariable[]{begins[0], headTarget, tailTarget, ends[count - 1]},
                        new float[]{1 - bias, -(1 - bias), -bias, bias});
            } else {
                // With a target missing there is nothing to balance the bias against, so the ends
                // are placed by holdEnds.
                holdEnds(system, head, tail, horizontal, begins[0], ends[count - 1], headTarget, tailTarget,
                        headMargin, tailMargin);
            }
        } else {
            // Spread: the gaps are equal; spread inside leaves out the two outer ones, whose ends
            // are held at their targets. Gap i lies between member i - 1 and member i (gap 0
            // before the head, gap count after the tail).
            boolean outer = style != CHAIN_SPREAD_INSIDE && headTarget != null && tailTarget != null;
            // Spread inside, or a missing target, holds the ends, and gap 0 and gap count are left
            // out.
            if (!outer) {
                holdEnds(system, head, tail, horizontal, begins[0], ends[count - 1], headTarget, tailTarget,
                        headMargin, tailMargin);
            }
            // Example: three members in a spread chain use gaps 0 to 3; spread inside uses only
            // gaps 1 and 2, the two between members.
            int first = outer ? 0 : 1;
            int last = outer ? count : count - 1;
            for (int gap = first; gap <= last; gap++) {
                // Each gap keeps its margins and does not go below 0, as far as the space allows.
                system.addGreaterOrEqual(gapEnd(begins, tailTarget, gap, count), gapStart(ends, headTarget, gap),
                        gapMargin(innerMargins, headMargin, tailMargin, gap, count), 5);
                // The first gap has no predecessor, so only the later gaps are tied to the one
                // before.
                if (gap > first) {
                    // gap(i) - gap(i - 1) = 0
                    int previous = gap - 1;
                    // The margin difference is the constant, so what is made equal is each gap's
                    // space beyond its own margin, not the raw distance between its edges.
                    ConstraintWidget.addRow(system,
                            gapMargin(innerMargins, headMargin, tailMargin, previous, count)
                                    - gapMargin(innerMargins, headMargin, tailMargin, gap, count),
                            LinearSystem.STRENGTH_FIXED,
                            new SolverVariable[]{gapEnd(begins, tailTarget, gap, count), gapStart(ends, headTarget, gap),
                                    gapEnd(begins, tailTarget, previous, count), gapStart(ends, headTarget, previous)},
                            new float[]{1, -1, -1, 1});
                }
            }
        }
    }

    /** The head's start and the tail's end at their targets, or where they are when unconnected. */
    private static void holdEnds(LinearSystem system, ConstraintWidget head, ConstraintWidget tail, boolean horizontal,
            SolverVariable headBegin, SolverVariable tailEnd, SolverVariable headTarget, SolverVariable tailTarget,
            int headMargin, int tailMargin) {
        // A head target pins the head's start at its margin. With no target at either end, the
        // head stays at its current x or y, so the chain does not float.
        if (headTarget != null) {
            system.addEquality(headBegin, headTarget, headMargin, LinearSystem.STRENGTH_FIXED);
        } else if (tailTarget == null) {
            system.addEquals(headBegin, horizontal ? head.x : head.y);
        }
        // The tail's end sits its margin before the tail target, hence the negated margin; with
        // only a tail target, the tail alone places the chain.
        if (tailTarget != null) {
            system.addEquality(tailEnd, tailTarget, -tailMargin, LinearSystem.STRENGTH_FIXED);
        }
    }

    /** Where gap i starts: the head's target before the head, else the end of member i - 1. */
    private static SolverVariable gapStart(SolverVariable[] ends, SolverVariable headTarget, int gap) {
        return gap == 0 ? headTarget : ends[gap - 1];
    }

    /** Where gap i ends: the tail's target after the tail, else the start of member i. */
    private static SolverVariable gapEnd(SolverVariable[] begins, SolverVariable tailTarget, int gap, int count) {
        return gap == count ? tailTarget : begins[gap];
    }

    /**
     * Gives the margin a gap keeps: the head's begin margin before the head, the tail's end margin
     * after the tail, and otherwise the summed margins of the two neighbours.
     */
    private static int gapMargin(int[] innerMargins, int headMargin, int tailMargin, int gap, int count) {
        if (gap == 0) {
            return headMargin;
        }
        if (gap == count) {
            return tailMargin;
        }
        return innerMargins[gap - 1];
    }

    private static float weightOf(ConstraintWidget widget, int orientation) {
        float weight = widget.weights[orientation];
        // A negative weight counts as 1, so unweighted stretched members share the space equally.
        return weight < 0 ? 1.0f : weight;
    }

    private static WidgetAnchor beginAnchor(ConstraintWidget widget, boolean horizontal) {
        return horizontal ? widget.leftAnchor : widget.topAnchor;
    }

    private static WidgetAnchor endAnchor(ConstraintWidget widget, boolean horizontal) {
        return horizontal ? widget.rightAnchor : widget.bottomAnchor;
    }
}
