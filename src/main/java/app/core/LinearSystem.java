/*
 * Builds and solves the simplex system behind constraint layout. Callers get variables for anchors
 * or other objects, add equalities and inequalities that each become a row, call minimize(), and
 * read rounded values back. Variables are numbered from 1 and looked up in cache.slots. Rows are
 * taken from the cache's row pool and fill the first numRows slots of rows, and each basic
 * variable's index names its row. Every added row is first rewritten with non-basic variables
 * only, and reset() empties everything before the system is used for a new layout.
 */
package app.core;

import java.util.Arrays;
import java.util.IdentityHashMap;

/**
 * The linear system of a constraint layout: variables (the anchors' positions, slack and error
 * variables) and rows, solved by the simplex method.
 * <p>
 * A row reads "variable = constant + sum(coefficient * other variable)": its variable is basic,
 * the others are not, and a basic variable appears in no other row. Before a row is added it reads
 * "0 = constant + sum(...)": every basic variable in it is replaced by its definition, and a
 * variable of it is chosen to become the row's basic variable. Slack and error variables must not
 * be negative; anchor variables are unrestricted. Equalities and inequalities that are not fixed
 * (strength below 8) get error variables, and the goal is the sum of the error variables, each
 * weighted by its strength (a thousand times more per level); minimize() makes it as small as the
 * hard constraints allow. A variable's value is its row's constant when it is basic, else 0.
 */
public final class LinearSystem {
    /** The strength of a constraint that must hold exactly: it gets no error variables. */
    public static final int STRENGTH_FIXED = 8;

    /** What the solver asks of a row, and of the goal (a goal row picks the variable to enter). */
    public interface Row {
        SolverVariable pickPivot(LinearSystem system, boolean[] rowUsed);

        void clear();

        void addSingleVariable(SolverVariable variable);

        boolean isEmpty();
    }

    /**
     * Holds the variable and row pools and the slots table, indexed by variable id.
     */
    public final ResourceCache cache = new ResourceCache();
    /**
     * Only the first numRows entries are in use; the array doubles when full.
     */
    public EquationRow[] rows = new EquationRow[32];
    public int numRows;
    /** The id of the last variable made; ids start at 1. */
    public int variablesId;
    /** Set by a row that ends up holding only its constant. */
    public boolean optimized;
    /**
     * Each error variable is added to the goal when it is made, and basic variables are replaced
     * in the goal as in any row, so it stays written in non-basic terms.
     */
    public final EquationRow goal = new EquationRow(cache);
    /** The variables of objects other than widget anchors (which keep their own). */
    public final IdentityHashMap<Object, SolverVariable> objectVariables = new IdentityHashMap<>();

    // ---- variables ----

    private SolverVariable acquireVariable(SolverVariable.Type type) {
        // An empty pool gives null, so a new variable is made; a reused one is reset so no earlier
        // state carries over.
        SolverVariable variable = cache.listEntries.pop();
        if (variable == null) {
            variable = new SolverVariable(type, null);
        } else {
            variable.reset();
        }
        register(variable, type);
        return variable;
    }

    private void register(SolverVariable variable, SolverVariable.Type type) {
        // The id is increased first, so ids start at 1 and slot 0 stays unused.
        variablesId++;
        variable.id = variablesId;
        variable.type = type;
        // An index of -1 marks the variable as non-basic.
        variable.index = -1;
        if (variablesId >= cache.slots.length) {
            // The table grows to at least twice its size: with 32 slots, id 32 makes it 64.
            cache.slots = Arrays.copyOf(cache.slots, Math.max(cache.slots.length * 2, variablesId + 1));
        }
        cache.slots[variablesId] = variable;
    }

    private boolean isRegistered(SolverVariable variable) {
        // A variable counts as registered only if the slot at its id still points to it. reset()
        // clears the slots, so anchor variables from an earlier round fail this test.
        return variable.id > 0 && variable.id <= variablesId && cache.slots[variable.id] == variable;
    }

    /**
     * The variable of an object: a widget anchor keeps its own (made on first use), any other object
     * gets one kept by the system until reset.
     */
    public SolverVariable createObjectVariable(Object anchor) {
        // A null anchor has no variable.
        if (anchor == null) {
            return null;
        }
        SolverVariable variable;
        if (anchor instanceof WidgetAnchor) {
            WidgetAnchor widgetAnchor = (WidgetAnchor) anchor;
            if (widgetAnchor.solverVariable == null) {
                widgetAnchor.ensureSolverVariable();
            }
            variable = widgetAnchor.solverVariable;
        } else {
            variable = objectVariables.get(anchor);
            if (variable == null) {
                variable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
                objectVariables.put(anchor, variable);
            }
        }
        // A variable from an earlier round is reset, then given a new id, so the slots table holds
        // it again.
        if (!isRegistered(variable)) {
            if (variable.id != -1) {
                variable.reset();
            }
            register(variable, SolverVariable.Type.UNRESTRICTED);
        }
        return variable;
    }

    /**
     * Same as createObjectVariable.
     */
    public SolverVariable createVariable(Object anchor) {
        return createObjectVariable(anchor);
    }

    /** A new slack variable (never negative). */
    public SolverVariable createSlackVariable() {
        return acquireVariable(SolverVariable.Type.SLACK);
    }

    /** A new error variable of the given strength; the goal counts it with the strength's weight. */
    public SolverVariable createExtraVariable(int strength, String prefix) {
        SolverVariable variable = acquireVariable(SolverVariable.Type.ERROR);
        variable.strength = strength;
        // A non-empty prefix names the variable after its id; prefix "e" with id 7 gives "e7". The
        // inequalities pass an empty prefix, so their error variables have no name.
        variable.name = prefix == null || prefix.isEmpty() ? null : prefix + variable.id;
        goal.addSingleVariable(variable);
        return variable;
    }

    public EquationRow createRow() {
        // Pooled rows are cleared before reuse; an empty pool gives a new row.
        EquationRow row = cache.primaryEntries.pop();
        if (row == null) {
            row = new EquationRow(cache);
        } else {
            row.clear();
        }
        return row;
    }

    // ---- values ----

    private static int valueOf(SolverVariable variable) {
        // Adding 0.5 and truncating rounds half up for non-negative values (12.5 gives 13, 12.4
        // gives 12); for negative values truncation goes toward zero, so -2.7 gives -2.
        return variable == null ? 0 : (int) (variable.value + 0.5f);
    }

    /** The solved position of an anchor (or other object), rounded; 0 when it has no variable. */
    public int getVariableValue(Object anchor) {
        // An anchor's value comes from its own variable, and any other object's from the system's
        // map; an object never given a variable reads 0.
        if (anchor instanceof WidgetAnchor) {
            return valueOf(((WidgetAnchor) anchor).solverVariable);
        }
        return valueOf(objectVariables.get(anchor));
    }

    public int getAnchorValue(Object anchor) {
        return getVariableValue(anchor);
    }

    // ---- constraints ----

    /** a = b + margin, with error variables of the given strength unless it is fixed. */
    public EquationRow addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        // The row reads 0 = margin - a + b, which is a = b + margin; with b at 100 and margin 8, a
        // solves to 108.
        EquationRow row = createRow();
        row.constant = margin;
        row.solver.setVariableValue(a, -1);
        row.solver.setVariableValue(b, 1);
        if (strength != STRENGTH_FIXED) {
            row.addConstantRow(this, strength);
        }
        addConstraint(row);
        return row;
    }

    /** a >= b + margin; unless fixed, the slack is weighed in the goal at the given strength. */
    public void addGreaterOrEqual(SolverVariable a, SolverVariable b, int margin, int strength) {
        EquationRow row = createRow();
        SolverVariable slack = createSlackVariable();
        // The slack has strength 0, so it adds nothing to the goal on its own.
        slack.strength = 0;
        row.setSumEquationNegated(a, b, slack, margin);
        if (strength != STRENGTH_FIXED) {
            // The error variable gets the opposite sign to the slack, so it can absorb a shortfall
            // that the slack, being non-negative, cannot; the goal then pays for it at the given
            // strength.
            float sign = -row.solver.getVariableValue(slack);
            row.solver.setVariableValue(createExtraVariable(strength, ""), sign);
        }
        addConstraint(row);
    }

    /** a = value, exactly. */
    public void addEquals(SolverVariable a, int value) {
        // The row reads 0 = value - a, with no error variable, so the value is always held
        // exactly.
        EquationRow row = createRow();
        row.constant = value;
        row.solver.setVariableValue(a, -1);
        addConstraint(row);
    }

    /**
     * Same as addEquals.
     */
    public void addFixedEquality(SolverVariable a, int value) {
        addEquals(a, value);
    }

    /**
     * Same as addConstraint.
     */
    public void addConstraintRow(EquationRow row) {
        addConstraint(row);
    }

    /**
     * Adds a row read as "0 = constant + sum(...)": the basic variables in it are replaced by their
     * definitions, then a variable is chosen to be defined by it (an unrestricted one if it has
     * one, preferably used nowhere else; else a slack or error variable with a negative
     * coefficient), and the row's new basic variable is replaced in the other rows and the goal.
     */
    public void addConstraint(EquationRow row) {
        // A null row is ignored.
        if (row == null) {
            return;
        }
        // Substituting first keeps the rule that a basic variable appears only in its own row.
        substituteBasics(row);
        if (row.solver.getRowCount() == 0) {
            // Nothing left to choose: the constraint holds already (or cannot hold at all).
            if (row.constant == 0) {
                // A row reduced to 0 = 0 is redundant and only sets the flag; in both cases the
                // row is dropped and not returned to the pool.
                optimized = true;
            }
            return;
        }
        // The constant is negated and updateRows is called on the row's terms. With the constant
        // non-negative, a restricted subject of negative coefficient starts non-negative: 0 = 5 -
        // s gives s = 5.
        if (row.constant < 0) {
            row.constant = -row.constant;
            row.solver.updateRows();
        }
        SolverVariable subject = chooseSubject(row);
        if (subject == null) {
            // Only restricted variables with positive coefficients: any of them, feasibility is
            // restored by minimize().
            subject = row.solver.getVariable(0);
        }
        // The row has no basic variable until setPivot makes the subject its variable.
        row.variable = null;
        row.setPivot(subject);
        if (numRows >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[numRows] = row;
        // The index records the subject's row, where substituteBasics and pivot look it up.
        subject.index = numRows;
        numRows++;
        // The subject is removed from every other row and from the goal, so it stays basic in this
        // row alone.
        replaceEverywhere(row);
    }

    /** Replaces every basic variable of the row by its definition. */
    private void substituteBasics(EquationRow row) {
        // The scan restarts after each substitution, because addRow changes the row's terms; it
        // ends when no basic variable is left in the row.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = 0; i < row.solver.getRowCount(); i++) {
                SolverVariable variable = row.solver.getVariable(i);
                // The index is trusted only if that row really defines this variable, so a stale
                // index from an earlier pivot is ignored.
                if (variable != null && variable.index != -1 && variable.index < numRows
                        && rows[variable.index] != row && rows[variable.index].variable == variable) {
                    row.addRow(this, rows[variable.index], false);
                    changed = true;
                    break;
                }
            }
        }
    }

    /**
     * An unrestricted variable always wins. Among restricted ones only those with a negative
     * coefficient count. The first one found is kept unless a later one is new and the kept one is
     * not. For example, in a row with x (unrestricted, used elsewhere), s (slack, coefficient -1)
     * and y (unrestricted, new), y is chosen.
     */
    private static SolverVariable chooseSubject(EquationRow row) {
        SolverVariable unrestricted = null;
        SolverVariable restricted = null;
        boolean unrestrictedIsNew = false;
        boolean restrictedIsNew = false;
        for (int i = 0; i < row.solver.getRowCount(); i++) {
            SolverVariable variable = row.solver.getVariable(i);
            float amount = row.solver.getCoefficient(i);
            if (variable == null) {
                continue;
            }
            boolean isNew = row.isConstant(variable);
            if (variable.type == SolverVariable.Type.UNRESTRICTED) {
                if (unrestricted == null || (!unrestrictedIsNew && isNew)) {
                    unrestricted = variable;
                    unrestrictedIsNew = isNew;
                }
            } else if (amount < 0 && (restricted == null || (!restrictedIsNew && isNew))) {
                restricted = variable;
                restrictedIsNew = isNew;
            }
        }
        return unrestricted != null ? unrestricted : restricted;
    }

    /** The definition row's basic variable is replaced by the row in every other row and the goal. */
    private void replaceEverywhere(EquationRow definition) {
        SolverVariable variable = definition.variable;
        for (int i = 0; i < numRows; i++) {
            EquationRow other = rows[i];
            // Rows without the variable are skipped. The goal is updated too, so the objective
            // stays in non-basic terms.
            if (other != definition && other.solver.hasVariable(variable)) {
                other.addRow(this, definition, false);
            }
        }
        if (goal.solver.hasVariable(variable)) {
            goal.addRow(this, definition, false);
        }
    }

    private static boolean isRestricted(SolverVariable variable) {
        // Slack and error variables must stay non-negative; anchor variables may take any sign.
        return variable.type == SolverVariable.Type.SLACK || variable.type == SolverVariable.Type.ERROR;
    }

    /** Makes the row's own variable leave the basis and the entering variable take its place. */
    private void pivot(int rowIndex, SolverVariable entering) {
        EquationRow row = rows[rowIndex];
        SolverVariable leaving = row.variable;
        row.setPivot(entering);
        if (leaving != null) {
            // The leaving variable becomes non-basic, so computeValues will give it 0.
            leaving.index = -1;
        }
        entering.index = rowIndex;
        // The entering variable must leave every other row and the goal, like a newly added
        // subject.
        replaceEverywhere(row);
    }

    // ---- solving ----

    /**
     * Solves the system: first every slack and error variable that is basic is made non-negative
     * (rows with a negative constant are pivoted), then the goal is minimized, and every variable
     * gets its value.
     */
    public void minimize() throws Exception {
        // Caps each phase so that cycling cannot loop forever: 10 variables and 6 rows give 4 × 16
        // + 16 = 80 steps for feasibility and 80 more for optimizing.
        int maxIterations = 4 * (variablesId + numRows) + 16;
        enforceFeasible(maxIterations);
        optimize(maxIterations);
        computeValues();
    }

    /**
     * Works on the first row, in row order, whose basic variable is restricted and has a negative
     * constant. Basic anchor variables may stay negative.
     */
    private void enforceFeasible(int maxIterations) {
        for (int iteration = 0; iteration < maxIterations; iteration++) {
            int rowIndex = -1;
            for (int i = 0; i < numRows; i++) {
                EquationRow row = rows[i];
                if (row.variable != null && isRestricted(row.variable) && row.constant < 0) {
                    rowIndex = i;
                    break;
                }
            }
            if (rowIndex == -1) {
                return;
            }
            EquationRow row = rows[rowIndex];
            SolverVariable entering = null;
            float bestRatio = Float.MAX_VALUE;
            for (int k = 0; k < row.solver.getRowCount(); k++) {
                SolverVariable candidate = row.solver.getVariable(k);
                float amount = row.solver.getCoefficient(k);
                // Only restricted variables with a positive coefficient can enter, since raising
                // them moves the negative constant back toward zero.
                if (candidate == null || amount <= 0 || !isRestricted(candidate)) {
                    continue;
                }
                // The smallest ratio of goal coefficient to row coefficient is chosen, so the goal
                // grows least per unit of repair.
                float ratio = goal.solver.getVariableValue(candidate) / amount;
                if (ratio < bestRatio) {
                    bestRatio = ratio;
                    entering = candidate;
                }
            }
            // Returning here ends the whole phase, so later infeasible rows are left as they are.
            if (entering == null) {
                // The row cannot be made feasible: its constraint conflicts with the hard ones.
                return;
            }
            pivot(rowIndex, entering);
        }
    }

    private void optimize(int maxIterations) {
        // Flags indexed by variable id, set when a variable proved unbounded and passed to
        // pickPivot at each step.
        boolean[] tested = new boolean[variablesId + 1];
        for (int iteration = 0; iteration < maxIterations; iteration++) {
            SolverVariable entering = goal.pickPivot(this, tested);
            if (entering == null) {
                return;
            }
            int pivotRow = -1;
            float minRatio = Float.MAX_VALUE;
            for (int i = 0; i < numRows; i++) {
                EquationRow row = rows[i];
                // Only restricted basic variables limit how far the entering variable can grow,
                // and only in rows where its coefficient is negative.
                if (row.variable == null || !isRestricted(row.variable)) {
                    continue;
                }
                float amount = row.solver.getVariableValue(entering);
                if (amount < 0) {
                    // The ratio says how far the entering variable can grow before that row's
                    // basic variable hits 0. With s = 6 - 2x and t = 4 - x, the ratios are 3 and
                    // 4, so the pivot is on s's row and t stays positive.
                    float ratio = -row.constant / amount;
                    if (ratio < minRatio) {
                        minRatio = ratio;
                        pivotRow = i;
                    }
                }
            }
            if (pivotRow == -1) {
                // The goal does not bound this variable: leave it out of further steps.
                tested[entering.id] = true;
                continue;
            }
            pivot(pivotRow, entering);
        }
    }

    private void computeValues() {
        // Every value is zeroed first, so a variable that ends non-basic reads 0.
        for (int id = 1; id <= variablesId; id++) {
            SolverVariable variable = cache.slots[id];
            if (variable != null) {
                variable.value = 0;
            }
        }
        for (int i = 0; i < numRows; i++) {
            EquationRow row = rows[i];
            if (row.variable != null) {
                // A basic variable takes its row's constant: a row x = 108 + … gives x the value
                // 108.
                row.variable.value = row.constant;
            }
        }
    }

    /** Empties the system: variables, rows and goal; anchors get new variables on their next use. */
    public void reset() {
        // Slots are nulled so that variables kept by anchors fail isRegistered and get new ids on
        // their next use; the bound on the table length keeps the loop inside the array.
        for (int id = 1; id <= variablesId && id < cache.slots.length; id++) {
            SolverVariable variable = cache.slots[id];
            if (variable != null) {
                variable.reset();
            }
            cache.slots[id] = null;
        }
        for (int i = 0; i < numRows; i++) {
            EquationRow row = rows[i];
            row.clear();
            // Rows go back to the pool cleared, ready for createRow.
            cache.primaryEntries.release(row);
            rows[i] = null;
        }
        numRows = 0;
        // Ids restart at 1, and objects other than anchors get new variables because their map is
        // emptied too.
        variablesId = 0;
        goal.clear();
        objectVariables.clear();
        optimized = false;
    }
}
