/*
 * Holds a solver variable's identity, value and strength data, plus a growable array of the rows
 * that use it, which rows add themselves to and remove themselves from. reset returns the variable
 * to a blank state so it can be reused.
 */
package app.core;

import java.util.Arrays;

/**
 * A variable of the constraint solver: its id in the system, the row that defines it (index), its
 * computed value, its strengths for the goal row, and the rows it currently appears in.
 */
public class SolverVariable implements Comparable<SolverVariable> {

    /** Kind of a variable; slack and error variables may enter the basis when a row is optimised. */
    public enum Type {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    public static final int STRENGTH_COUNT = 9;

    public int id = -1;
    /** Index of the row that defines this variable, -1 when none does. */
    public int index = -1;
    public int priority = 0;
    /** Strength of the variable's error: 1 weakest; higher levels weigh a thousand times more each. */
    public int strength = 1;
    public float value;
    public boolean inRow;
    public boolean inGoal;
    public int usageCount = 0;
    /**
     * One weight per strength level, STRENGTH_COUNT entries in all, zeroed on reset.
     */
    public float[] values = new float[STRENGTH_COUNT];
    public Type type;
    public String name;
    /**
     * Only the first rowCount entries are live; the rest are null.
     */
    public EquationRow[] rows = new EquationRow[16];
    public int rowCount = 0;

    public SolverVariable() {
    }

    public SolverVariable(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Records that the row uses this variable; a row already recorded is not added twice. */
    public final void addToRow(EquationRow row) {
        // A linear search by identity, so adding the same row twice is a no-op.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        // Capacity doubles when full: adding the 17th row grows the array from 16 to 32.
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    /** Forgets the row, keeping the order of the others. */
    public final void removeFromRow(EquationRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                // Later rows shift down one place, and the vacated last slot is nulled so that no
                // stale reference remains; a row that is not present is ignored.
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                rows[rowCount] = null;
                return;
            }
        }
    }

    /** A goal row is a row too: the variable records it like any other. */
    public final void addToGoal(PriorityGoalRow goal) {
        addToRow(goal);
    }

    /**
     * Only the type changes; prefix is not used.
     */
    public void setType(Type type, String prefix) {
        this.type = type;
    }

    public void reset() {
        name = null;
        type = Type.UNKNOWN;
        priority = 0;
        strength = 1;
        id = -1;
        index = -1;
        value = 0;
        inRow = false;
        inGoal = false;
        usageCount = 0;
        Arrays.fill(values, 0f);
        // Clears only the live slots and keeps the array's grown capacity for reuse.
        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }
        rowCount = 0;
    }

    @Override
    public int compareTo(SolverVariable other) {
        // Orders by ascending id: ids 3 and 7 give -4.
        return this.id - other.id;
    }

    @Override
    public String toString() {
        // Falls back to the id when the variable has no name, for example "-1" after reset.
        return name != null ? "" + name : "" + id;
    }
}
