/*
 * Goal row for a linear solver. It keeps the goal's variables in an array, and each variable
 * carries a vector of values, one per strength from index 0 to 8, scanned from 8 down as the top.
 * addRow substitutes a pivot row into the goal, addVariable and removeVariable keep the list and
 * each variable's inGoal flag in step, and pickPivot chooses a pivot by comparing those vectors.
 * The shared candidate field is scratch state that several methods overwrite, so their calls must
 * not interleave.
 */
package app.core;

import java.util.Arrays;
import java.util.Comparator;

public class PriorityGoalRow extends EquationRow {
    /**
     * Only the first size slots are live; removal shifts later entries left.
     */
    public SolverVariable[] variables2;
    public int size;
    public int capacity;
    public SolverVariable[] sortedVariables;
    /**
     * Scratch holder reused by addSingleVariable, addRow, pickPivot and toString; each sets its
     * variable before use.
     */
    public Candidate candidate;

    public PriorityGoalRow(ResourceCache cache) {
        super(cache);
        this.capacity = 128;
        this.variables2 = new SolverVariable[capacity];
        this.sortedVariables = new SolverVariable[capacity];
        this.size = 0;
        this.candidate = new Candidate(this);
    }


    @Override
    public void addSingleVariable(SolverVariable variable) {
        // Clears the whole value vector and puts 1 at the slot given by the variable's own id, so
        // the id must be a valid index into values.
        candidate.variable = variable;
        Arrays.fill(variable.values, 0f);
        variable.values[variable.id] = 1f;
        addVariable(variable);
    }

    @Override
    public void addRow(LinearSystem system, EquationRow row, boolean removeRowFromSystem) {
        SolverVariable goalPivot = row.variable;
        if (goalPivot == null) {
            return;
        }

        Solver definition = row.solver;
        int count = definition.getRowCount();
        // For each term value*variable in the pivot row's definition, the goal gains value times
        // the pivot's vector, and the constant gains value times the row constant.
        for (int i = 0; i < count; i++) {
            SolverVariable variable = definition.getVariable(i);
            float value = definition.getCoefficient(i);
            candidate.variable = variable;
            boolean added = false;
            // If the variable is already in the goal, value*pivot is added per strength, and sums
            // below 0.0001 in size snap to 0. If every strength ends at 0, the variable drops out.
            // Example: stored 0.5 plus 2 * -0.25 gives 0.
            if (variable.inGoal) {
                boolean remove = true;

                for (int j = 0; j < 9; j++) {
                    float val = candidate.variable.values[j];
                    val += value * goalPivot.values[j];
                    candidate.variable.values[j] = val;
                    if (Math.abs(val) < 0.0001f) {
                        candidate.variable.values[j]  = 0f;
                    } else {
                        remove = false;
                    }
                }

                if (remove) {
                    removeVariable(candidate.variable);
                }

            } else {
                // If the variable is new to the goal, its vector is overwritten with value*pivot,
                // and tiny products snap to 0. Example: value 2 and pivot 0.5 at strength 3 store
                // 1.0 there.
                for (int j = 0; j < 9; j++) {
                    float val = goalPivot.values[j];
                    if (val != 0f) {
                        val *= value;
                        if (Math.abs(val) < 0.0001f) {
                            val = 0f;
                        }
                        candidate.variable.values[j] = val;
                    } else {
                        candidate.variable.values[j] = 0f;
                    }
                }
                added = true;
            }
            if (added) {
                addVariable(variable);
            }
            constant += row.constant * value;
        }
        // The pivot leaves the goal once its row has been substituted in.
        removeVariable(goalPivot);
    }

    @Override
    public void clear() {
        // Resets only the count and the constant; the variables keep their flags and values.
        size = 0;
        constant = 0;
    }

    public final void addVariable(SolverVariable v) {
        // Storage doubles when full, so the first 128 adds need no copy.
        if (size + 1 > variables2.length) {
            variables2 = Arrays.copyOf(variables2, variables2.length * 2);
            sortedVariables = Arrays.copyOf(variables2, variables2.length * 2);
        }

        variables2[size] = v;
        size++;
        if (size > 1 && variables2[size - 1].priority > v.priority) {
            for (int i = 0; i < size; i++) {
                sortedVariables[i] = variables2[i];
            }

            Arrays.sort(sortedVariables, 0, size,
                    new Comparator() {
                        @Override
                        public int compare(Object a, Object b) {
                            SolverVariable sv1 = (SolverVariable) a;
                            SolverVariable sv2 = (SolverVariable) b;
                            return sv1.priority - sv2.priority;
                        }
                    });
            for (int i = 0; i < size; i++) {
                variables2[i] = sortedVariables[i];
            }
        }
        // Marks the variable as in the goal and registers this row with it.
        v.inGoal = true;
        v.addToGoal(this);
    }

    public final void removeVariable(SolverVariable v) {
        // Finds v by identity and shifts later entries left, keeping their order; an absent v is a
        // no-op.
        for (int i = 0; i < size; i++) {
            if (variables2[i] == v) {
                for (int j = i; j < size - 1; j++) {
                    variables2[j] = variables2[j + 1];
                }
                size--;
                v.inGoal = false;
                return;
            }
        }
    }

    @Override
    public SolverVariable pickPivot(LinearSystem system, boolean[] exclusion) {
        int pivotIndex = -1;
        for (int i = 0; i < size; i++) {
            SolverVariable now = variables2[i];

            // exclusion is indexed by priority, so it must be longer than any priority in the
            // goal; excluded variables are never chosen.
            if (exclusion[now.priority]) {
                continue;
            }

            // compare to see if this candidate variable is best or not
            Candidate candidateRow = candidate;
            candidateRow.variable = now;
            boolean smaller = false;
            // With no pivot yet, a variable qualifies only if its highest non-zero strength is
            // negative. Example: values[8]=0 and values[7]=-1 qualifies, while values[7]=1 does
            // not.
            if (pivotIndex == -1) {
                // first strength from the top that is not zero decides: negative is a candidate
                for (int j = 8; j >= 0; j--) { // go in reverse
                    float goal = candidateRow.variable.values[j];
                    if (goal > 0) {
                        break;
                    }
                    if (goal < 0) {
                        smaller = true;
                        break;
                    }
                }
            } else {
                // Otherwise the variable replaces the current pivot only when, at the highest
                // strength where the two differ, its value is lower. Example: pivot -1 and this
                // variable -2 at strength 7, equal above that, make this the pivot; ties keep the
                // earlier one.
                SolverVariable oldP = variables2[pivotIndex];
                // first strength from the top that differs decides
                for (int j = 8; j >= 0; j--) { // go in reverse
                    float firstValue = oldP.values[j];
                    float secondValue = candidateRow.variable.values[j];
                    if (secondValue == firstValue) {
                        continue;
                    }
                    if (secondValue < firstValue) {
                        smaller = true;
                    }
                    break;
                }
            }
            if (smaller) {
                pivotIndex = i;
            }
        }

        // Null means no variable qualified: each one was excluded or had a zero or positive top
        // value.
        if (pivotIndex == -1) {
            return null;
        }

        return variables2[pivotIndex];
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public String toString() {
        String result = "";
        result += " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            SolverVariable v = variables2[i];
            candidate.variable = v;
            result += candidate + " ";
        }
        return result;
    }

    public class Candidate implements Comparable {
        public SolverVariable variable;

        public Candidate(PriorityGoalRow priorityGoalRow) {
        }

        @Override
        public int compareTo(Object o) {
            SolverVariable comparing = (SolverVariable) o;
            // Orders by priority difference, so a lower priority sorts first.
            return this.variable.priority - comparing.priority;
        }

        public String toString() {
            String result = "[ ";
            // Prints the first nine values, one per strength, then the variable itself.
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    result += variable.values[i] + " ";
                }
            }
            return result + "] " + variable;
        }
    }
}
