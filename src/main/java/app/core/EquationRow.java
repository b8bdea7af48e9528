/*
 * One row of a linear system: a pivot variable, a constant and coefficients of other variables
 * held by a Solver. Builder methods set coefficients, setPivot makes a variable the row's subject
 * and rescales the constant, and substituteVariable and addRow fold known values or other rows
 * into this row. findEnteringVariable picks the next pivot among slack and error terms. When
 * folding leaves no terms, changed and the system's optimized flag are set.
 */
package app.core;

import java.util.ArrayList;

/** Represents one linear equation. */
public class EquationRow implements LinearSystem.Row {

  public interface Solver {
    void addVariable(SolverVariable solverVariable, float f, boolean z);

    SolverVariable getVariable(int index);

    float getVariableValue(SolverVariable solverVariable);

    float removeVariable(SolverVariable solverVariable, boolean is_equation);

    int getRowCount();

    void clear();

    float getCoefficient(int index);

    void setVariableValue(SolverVariable solverVariable, float measuredStart);

    /** The same as setVariableValue: the variable's coefficient in the row. */
    default void setVariableCoefficient(SolverVariable solverVariable, float value) {
      setVariableValue(solverVariable, value);
    }

    boolean hasVariable(SolverVariable max);

    void updateRows();

    float getValueFromRow(EquationRow current, boolean is_equation);

    void addConstant(float value);
  }

  public boolean marked;
  public SolverVariable variable = null;
  public float constant = 0;
  public ArrayList<SolverVariable> variables = new ArrayList<SolverVariable>();
  public boolean changed = false;

  /**
   * Stays null after the no-argument constructor, and every method that uses it throws
   * NullPointerException until it is assigned; the ResourceCache constructor sets an
   * ArrayLinkedVariables.
   */
  public Solver solver;

  public EquationRow() {}

  public EquationRow(ResourceCache cache) {
    solver = new ArrayLinkedVariables(this, cache);
  }

  /**
   * For oos of 0 or more the coefficients are -1, +1, -1 for A, B, C and any nonzero oos becomes
   * the constant; a negative oos flips every sign and stores its magnitude, so oos = -5 gives +1,
   * -1, +1 and constant 5. An oos of 0 leaves the constant unchanged.
   */
  public EquationRow setSumEquation(
      SolverVariable variableA,
      SolverVariable variableB,
      SolverVariable variableC,
      int oos) {
    boolean withError = false;
    if (oos != 0) {
      if (oos < 0) {
        oos = -1 * oos;
        withError = true;
      }
      constant = oos;
    }
    if (!withError) {
      solver.setVariableValue(variableA, -1);
      solver.setVariableValue(variableB, 1);
      solver.setVariableValue(variableC, -1);
    } else {
      solver.setVariableValue(variableA, 1);
      solver.setVariableValue(variableB, -1);
      solver.setVariableValue(variableC, 1);
    }
    return this;
  }

  /**
   * Like setSumEquation, but C takes the same sign as B: -1, +1, +1 for oos of 0 or more, and +1,
   * -1, -1 for a negative oos.
   */
  public EquationRow setSumEquationNegated(
      SolverVariable variableA,
      SolverVariable variableB,
      SolverVariable variableC,
      int oos) {
    boolean withError = false;
    if (oos != 0) {
      if (oos < 0) {
        oos = -1 * oos;
        withError = true;
      }
      constant = oos;
    }
    if (!withError) {
      solver.setVariableValue(variableA, -1);
      solver.setVariableValue(variableB, 1);
      solver.setVariableValue(variableC, 1);
    } else {
      solver.setVariableValue(variableA, 1);
      solver.setVariableValue(variableB, -1);
      solver.setVariableValue(variableC, -1);
    }
    return this;
  }

  /**
   * Any previous pivot goes back into the terms with coefficient -1 and its index is cleared. The
   * negated value returned for v then divides the constant, so a returned -2 gives amount 2 and
   * turns a constant of 6 into 3. An amount of exactly 1 skips the scaling.
   */
  public void setPivot(SolverVariable v) {
    if (variable != null) {
      solver.setVariableValue(variable, -1);
      variable.index = -1;
      variable = null;
    }
    float amount = solver.removeVariable(v, true) * -1;
    variable = v;
    if (amount == 1) {
      return;
    }
    constant = constant / amount;
    solver.addConstant(amount);
  }

  public final boolean isConstant(SolverVariable variable) {
    // A variable used by at most one row counts as constant.
    return variable.usageCount <= 1;
  }

  @Override
  public boolean isEmpty() {
    return variable == null && constant == 0 && solver.getRowCount() == 0;
  }

  @Override
  public SolverVariable pickPivot(LinearSystem system, boolean[] rowUsed) {
    // Delegates with no excluded variable.
    return findEnteringVariable(rowUsed, null);
  }

  /**
   * Moves the variable's known value into the constant, scaled by its coefficient, so coefficient
   * 3 and value 4 add 12. Variables not in a row are ignored. When is_equation is set, the
   * variable also records this row.
   */
  public void substituteVariable(
      LinearSystem system, SolverVariable variable, boolean is_equation) {
    if (!variable.inRow) {
      return;
    }
    float amount = solver.getVariableValue(variable);
    constant += (variable.value * amount);
    solver.removeVariable(variable, is_equation);
    if (is_equation) {
      variable.addToRow(this);
    }
    if (solver.getRowCount() == 0) {
      changed = true;
      system.optimized = true;
    }
  }

  /**
   * The solver merges the other row's coefficients and returns the factor that scales its constant
   * into this one. Unlike substituteVariable, the changed flags are set only when this row has a
   * pivot.
   */
  public void addRow(LinearSystem system, EquationRow row, boolean is_equation) {
    float amount = solver.getValueFromRow(row, is_equation);
    constant += (row.constant * amount);
    if (is_equation) {
      row.variable.addToRow(this);
    }
    if (variable != null && solver.getRowCount() == 0) {
      changed = true;
      system.optimized = true;
    }
  }

  @Override
  public void clear() {
    solver.clear();
    variable = null;
    constant = 0;
  }

  /**
   * Only negative coefficients of SLACK or ERROR variables qualify, and the most negative wins, so
   * slack at -2 and error at -5 pick the error. Variables in used rows and the excluded one are
   * skipped, and null is returned when nothing qualifies.
   */
  public final SolverVariable findEnteringVariable(boolean[] rowUsed, SolverVariable exclude) {
    SolverVariable restrictedCandidate = null;
    float restrictedValue = 0;
    int numVars = solver.getRowCount();
    for (int i = 0; i < numVars; i++) {
      float value = solver.getCoefficient(i);
      if (value < 0) {
        SolverVariable candidate = solver.getVariable(i);
        if (rowUsed != null && rowUsed[candidate.id]) {
          continue;
        }
        if (candidate == exclude) {
          continue;
        }

        if (candidate.type == SolverVariable.Type.SLACK
            || candidate.type == SolverVariable.Type.ERROR) {
          if (value < restrictedValue) {
            restrictedValue = value;
            restrictedCandidate = candidate;
          }
        }
      }
    }
    return restrictedCandidate;
  }

  @Override
  public String toString() {
    // Builds "pivot = constant ± terms": a missing pivot prints 0, zero coefficients are skipped,
    // a coefficient of 1 is omitted, and a row with nothing printed ends in 0.0. For example,
    // pivot x, constant 5, y at 1 and z at -2 prints "x = 5.0 + y - 2.0 z".
    String s = "";
    boolean addedVar = false;
    boolean printed = false;
    s += variable == null ? "0" : "" + variable;
    s += " = ";
    if (constant != 0) {
      s += constant;
      addedVar = true;
      printed = true;
    }
    int count = solver.getRowCount();
    for (int i = 0; i < count; i++) {
      SolverVariable v = solver.getVariable(i);
      if (v == null) {
        continue;
      }
      float amount = solver.getCoefficient(i);
      if (amount == 0) {
        continue;
      }
      String name = v.toString();
      printed = true;
      if (!addedVar) {
        if (amount < 0) {
          s += "- ";
          amount *= -1;
        }
      } else if (amount > 0) {
        s += " + ";
      } else {
        s += " - ";
        amount *= -1;
      }
      if (amount == 1) {
        s += name;
      } else {
        s += "" + amount + " " + name;
      }
      addedVar = true;
    }
    if (!printed) {
      s += "0.0";
    }
    return s;
  }

  /**
   * Yields -n1 + n2 + m21·n3 - m21·n4 and leaves the constant unchanged.
   */
  public EquationRow setFourTermEquation(
      SolverVariable n1, SolverVariable n2, SolverVariable n3, SolverVariable n4, float m21) {
    solver.setVariableValue(n1, -1);
    solver.setVariableValue(n2, 1);
    solver.setVariableValue(n3, m21);
    solver.setVariableValue(n4, -m21);
    return this;
  }

  /**
   * Yields 0.5·(start + end) - 0.5·(new1 + new2) with the constant set to -l.
   */
  public EquationRow setFourVariables(
      SolverVariable new1, SolverVariable new2, SolverVariable start, SolverVariable end, float l) {
    solver.setVariableValue(start, 0.5f);
    solver.setVariableValue(end, 0.5f);
    solver.setVariableValue(new1, -0.5f);
    solver.setVariableValue(new2, -0.5f);
    constant = -l;
    return this;
  }

  /**
   * Adds two new extra variables from the system with coefficients +1 and -1.
   */
  public EquationRow addConstantRow(LinearSystem system, int top) {
    solver.setVariableValue(system.createExtraVariable(top, ""), 1);
    solver.setVariableValue(system.createExtraVariable(top, ""), -1);
    return this;
  }

  /**
   * Weights by strength: levels 2 to 5 give 1e3, 1e6, 1e9 and 1e12, each 1000 times the level
   * below, and level 1 or any other level gives 1. For example, strength 3 gives 1000000.
   */
  @Override
  public void addSingleVariable(SolverVariable variable) {
    float value = 1;
    int level = variable.strength;
    if(level != 1) {
      if(level == 2) {
        value = 1000;
      } else if(level == 3) {
        value = 1000000;
      } else if(level == 4) {
        value = 1000000000;
      } else if(level == 5) {
        value = 1000000000000f;
      }
    }
    solver.setVariableValue(variable, value);
  }
}
