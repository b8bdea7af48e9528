/*
 * Holds the nonzero coefficients of one equation row, keyed by solver variable id, in three
 * parallel slot arrays whose nextIndexes chain runs from head in ascending id order. addVariable
 * and setVariableValue walk the chain to find the new entry's sorted predecessor, then put the
 * entry in a free slot and splice it in. removeVariable unlinks a slot and marks it free with id
 * -1 so it can be reused. These methods also adjust the variable's usageCount and its
 * addToRow/removeFromRow registration with the owner row. Positional reads such as getVariable
 * walk the chain, so each one costs time in proportion to the entry count.
 */
package app.core;

import java.util.Arrays;

// Row entries kept as a linked list sorted by variable id, stored in parallel arrays.
public class ArrayLinkedVariables implements EquationRow.Solver {
    /**
     * Resolves stored ids back to variables through cache.slots[id], because the row stores only
     * ids.
     */
    public final ResourceCache cache;
    /**
     * Number of live entries; every chain walk also stops after this many steps.
     */
    public int count = 0;
    /**
     * Tracks the array length: it starts at 8 like the arrays and doubles whenever they grow.
     */
    public int capacity = 8;
    /**
     * Cleared by removeVariable when that variable is removed and not otherwise assigned in this
     * class.
     */
    public SolverVariable variable = null;
    /**
     * Slot ids; removeVariable writes -1 to mark a slot as freed. Untouched slots hold 0, so the
     * -1 scan finds only freed slots, and fresh slots are reached through insertPos instead.
     */
    public int[] variableIds = new int[8];
    /**
     * Per-slot link to the next slot in id order; -1 ends the chain.
     */
    public int[] nextIndexes = new int[8];
    public float[] values = new float[8];
    /**
     * First slot of the chain, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While not full, this is the last slot handed out in sequence, so insertPos + 1 is the next
     * fresh slot; once full, it points at a slot to try reusing.
     */
    public int insertPos = -1;
    /**
     * Set once sequential allocation reaches the end of the arrays; after that, free slots come
     * from insertPos or from a -1 scan.
     */
    public boolean full = false;
    public final EquationRow owner;

    public ArrayLinkedVariables(EquationRow solverVariableValues, ResourceCache cache2) {
        this.owner = solverVariableValues;
        this.cache = cache2;
    }

    /**
     * Walks the chain, keeping the previous slot in i2, unlinks the matching slot and returns its
     * coefficient. An absent variable or an empty row returns 0 and changes nothing. The flag only
     * decides whether the owner row is unregistered; usageCount and count drop either way.
     */
    @Override
    public final float removeVariable(SolverVariable solverVariable, boolean removeFromRow) {
        SolverVariable solverVariable2 = this.variable;
        if (solverVariable2 == solverVariable) {
            this.variable = null;
        }
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = -1;
        int i3 = i;
        for (int i4 = 0; i3 != -1 && i4 < this.count; i4++) {
            int[] iArr = this.variableIds;
            if (iArr[i3] == solverVariable.id) {
                // The head has no predecessor, so head moves forward instead of splicing through
                // nextIndexes[i2].
                if (i3 == this.head) {
                    this.head = this.nextIndexes[i3];
                } else {
                    int[] iArr2 = this.nextIndexes;
                    iArr2[i2] = iArr2[i3];
                }
                if (removeFromRow) {
                    solverVariable.removeFromRow(this.owner);
                }
                solverVariable.usageCount--;
                this.count--;
                // Marks the slot free for a later reuse scan; values keeps the old number, which
                // the return reads.
                this.variableIds[i3] = -1;
                // Once the sequential slots are used up, the freed slot becomes the first
                // candidate for the next insert.
                if (this.full) {
                    this.insertPos = i3;
                }
                return this.values[i3];
            }
            i2 = i3;
            i3 = this.nextIndexes[i3];
        }
        return 0.0f;
    }

    /**
     * Linear walk of the chain; an absent variable reads as 0.
     */
    @Override
    public final float getVariableValue(SolverVariable solverVariable) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            if (this.variableIds[i] == solverVariable.id) {
                return this.values[i];
            }
            i = this.nextIndexes[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Divides every coefficient by f in place, so 2 and -4 with f = 2 become 1 and -2; f = 0 gives
     * infinities or NaN under float rules.
     */
    @Override
    public void addConstant(float f) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.count; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextIndexes[i];
        }
    }

    /**
     * Unregisters the owner row from each stored variable still found in the cache, then resets
     * the chain so the next insert starts again at slot 0. The arrays keep their size and old
     * contents, which later inserts overwrite.
     */
    @Override
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.count; i2++) {
            SolverVariable solverVariable = this.cache.slots[this.variableIds[i]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.owner);
            }
            i = this.nextIndexes[i];
        }
        this.head = -1;
        this.insertPos = -1;
        this.full = false;
        this.count = 0;
    }

    @Override
    public int getRowCount() {
        return this.count;
    }

    @Override
    public boolean hasVariable(SolverVariable solverVariable) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            if (this.variableIds[i] == solverVariable.id) {
                return true;
            }
            i2++;
            i = this.nextIndexes[i];
        }
        return false;
    }

    /**
     * Negates every coefficient in place, so 3 becomes -3.
     */
    @Override
    public void updateRows() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.count; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * -1.0f;
            i = this.nextIndexes[i];
        }
    }

    /**
     * Substitutes the anchor row into this one. The coefficient c of the anchor's variable is read
     * before removeVariable drops it; then each term of the anchor's solver is added scaled by c,
     * and c is returned. Example: this row holds 3·x and the anchor row for x holds 2·y and -1·z,
     * so 6·y and -3·z are merged in and 3 is returned. If x is absent, c is 0, every scaled term
     * falls under the addVariable threshold, and nothing changes.
     */
    @Override
    public float getValueFromRow(EquationRow constraintAnchor, boolean z) {
        float variableValue = getVariableValue(constraintAnchor.variable);
        removeVariable(constraintAnchor.variable, z);
        EquationRow.Solver variables = constraintAnchor.solver;
        int rowCount = variables.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            SolverVariable variable2 = variables.getVariable(i);
            addVariable(variable2, variables.getVariableValue(variable2) * variableValue, z);
        }
        return variableValue;
    }

    /**
     * The argument is a position along the sorted chain, not a slot index; positions past the end
     * return null.
     */
    @Override
    public SolverVariable getVariable(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.cache.slots[this.variableIds[i2]];
            }
            i2 = this.nextIndexes[i2];
            i3++;
        }
        return null;
    }

    /**
     * Uses the same positional walk as getVariable and returns 0 for positions past the end.
     */
    @Override
    public float getCoefficient(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndexes[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Sets a coefficient outright instead of adding to it; exactly 0 removes the entry and
     * unregisters the row. An existing entry is overwritten in place, and its usageCount does not
     * change.
     */
    @Override
    public final void setVariableValue(SolverVariable solverVariable, float f) {
        if (f == 0.0f) {
            removeVariable(solverVariable, true);
            return;
        }
        int i = this.head;
        // For an empty row, slot 0 is used directly and becomes the whole chain.
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = solverVariable.id;
            this.nextIndexes[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.count++;
            // Advances the sequential cursor and clamps it to the last slot if it runs off the
            // end.
            if (!this.full) {
                int i2 = this.insertPos + 1;
                this.insertPos = i2;
                int[] iArr = this.variableIds;
                if (i2 >= iArr.length) {
                    this.full = true;
                    this.insertPos = iArr.length - 1;
                }
            }
        } else {
            int i3 = -1;
            int i4 = 0;
            int i5 = -1;
            while (i != -1 && i4 < this.count) {
                int[] iArr2 = this.variableIds;
                if (iArr2[i] == solverVariable.id) {
                    this.values[i] = f;
                    return;
                }
                // The chain is sorted, so the last slot with a smaller id is the new entry's
                // immediate predecessor; -1 means the entry goes at the head.
                if (iArr2[i] < solverVariable.id) {
                    i5 = i;
                }
                i = this.nextIndexes[i];
                i4++;
            }
            // Slot choice: the next sequential slot while not full; when full, the slot at
            // insertPos if it is free; otherwise the array length, meaning no free slot is known.
            int i6 = this.insertPos + 1;
            if (!this.full) {
                i3 = i6;
            } else if (!(this.variableIds[this.insertPos] == -1)) {
                i3 = this.variableIds.length;
            } else {
                i3 = this.insertPos;
            }
            int[] iArr3 = this.variableIds;
            // A live count below the length means some slot is free, so the arrays are scanned for
            // the first -1 before any growth.
            if (i3 >= iArr3.length && this.count < iArr3.length) {
                int i7 = 0;
                while (true) {
                    int[] iArr4 = this.variableIds;
                    if (i7 >= iArr4.length) {
                        break;
                    } else if (iArr4[i7] == -1) {
                        i3 = i7;
                        break;
                    } else {
                        i7++;
                    }
                }
            }
            int[] iArr5 = this.variableIds;
            // With no free slot, the new entry takes index old length and all three arrays double.
            // Example: 8 live entries give slot 8, capacity 16 and insertPos 7, which becomes 8
            // after the insert.
            if (i3 >= iArr5.length) {
                i3 = iArr5.length;
                this.capacity *= 2;
                this.full = false;
                this.insertPos = i3 - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
            }
            this.variableIds[i3] = solverVariable.id;
            this.values[i3] = f;
            // Splices the entry after its predecessor, or in front of the old head.
            if (i5 != -1) {
                int[] iArr6 = this.nextIndexes;
                iArr6[i3] = iArr6[i5];
                iArr6[i5] = i3;
            } else {
                this.nextIndexes[i3] = this.head;
                this.head = i3;
            }
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.count++;
            if (!this.full) {
                this.insertPos++;
            }
            // A live count equal to the length leaves no free slot, so sequential allocation
            // stops.
            if (this.count >= this.variableIds.length) {
                this.full = true;
            }
            int i8 = this.insertPos;
            int[] iArr7 = this.variableIds;
            // Keeps insertPos inside the arrays when the sequential cursor runs past the last
            // slot.
            if (i8 >= iArr7.length) {
                this.full = true;
                this.insertPos = iArr7.length - 1;
            }
        }
    }

    /**
     * Emits " -> value : variable" for each entry in chain order, printing variables through
     * cache.slots.
     */
    @Override
    public String toString() {
        int i = this.head;
        String str2 = "";
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(" -> ");
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(sb2);
            sb3.append(this.values[i]);
            sb3.append(" : ");
            String sb4 = sb3.toString();
            StringBuilder sb5 = new StringBuilder();
            sb5.append(sb4);
            sb5.append(this.cache.slots[this.variableIds[i]]);
            String sb6 = sb5.toString();
            i = this.nextIndexes[i];
            i2++;
            str2 = sb6;
        }
        return str2;
    }

    /**
     * Adds f to the variable's coefficient, and ignores any f within ±0.001 of zero. A new
     * variable is inserted with the same slot search and growth as in setVariableValue. The flag z
     * only decides whether the row is unregistered when a sum cancels out.
     */
    @Override
    public void addVariable(SolverVariable solverVariable, float f, boolean z) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i = this.head;
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = solverVariable.id;
            this.nextIndexes[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.count++;
            if (!this.full) {
                int i2 = this.insertPos + 1;
                this.insertPos = i2;
                int[] iArr = this.variableIds;
                if (i2 >= iArr.length) {
                    this.full = true;
                    this.insertPos = iArr.length - 1;
                }
            }
        } else {
            int i3 = -1;
            int i4 = 0;
            int i5 = -1;
            while (i != -1 && i4 < this.count) {
                int[] iArr2 = this.variableIds;
                if (iArr2[i] == solverVariable.id) {
                    float[] fArr = this.values;
                    fArr[i] = fArr[i] + f;
                    // Sums within ±0.001 snap to 0 and the entry is unlinked. Example: 0.5 plus
                    // -0.4995 gives 0.0005, which snaps to 0 and removes the entry.
                    if (fArr[i] > -0.001f && fArr[i] < 0.001f) {
                        fArr[i] = 0.0f;
                    }
                    if (fArr[i] == 0.0f) {
                        // i5 holds the last slot with a smaller id, which in the sorted chain is
                        // this slot's predecessor.
                        if (i == this.head) {
                            this.head = this.nextIndexes[i];
                        } else {
                            int[] iArr3 = this.nextIndexes;
                            iArr3[i5] = iArr3[i];
                        }
                        if (z) {
                            solverVariable.removeFromRow(this.owner);
                        }
                        // When full, the unlinked slot becomes the next reuse candidate at
                        // insertPos.
                        if (this.full) {
                            this.insertPos = i;
                        }
                        solverVariable.usageCount--;
                        this.count--;
                        return;
                    }
                    return;
                }
                if (iArr2[i] < solverVariable.id) {
                    i5 = i;
                }
                i = this.nextIndexes[i];
                i4++;
            }
            int i6 = this.insertPos + 1;
            if (!this.full) {
                i3 = i6;
            } else if (!(this.variableIds[this.insertPos] == -1)) {
                i3 = this.variableIds.length;
            } else {
                i3 = this.insertPos;
            }
            int[] iArr4 = this.variableIds;
            if (i3 >= iArr4.length && this.count < iArr4.length) {
                int i7 = 0;
                while (true) {
                    int[] iArr5 = this.variableIds;
                    if (i7 >= iArr5.length) {
                        break;
                    } else if (iArr5[i7] == -1) {
                        i3 = i7;
                        break;
                    } else {
                        i7++;
                    }
                }
            }
            int[] iArr6 = this.variableIds;
            if (i3 >= iArr6.length) {
                i3 = iArr6.length;
                this.capacity *= 2;
                this.full = false;
                this.insertPos = i3 - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
            }
            this.variableIds[i3] = solverVariable.id;
            this.values[i3] = f;
            if (i5 != -1) {
                int[] iArr7 = this.nextIndexes;
                iArr7[i3] = iArr7[i5];
                iArr7[i5] = i3;
            } else {
                this.nextIndexes[i3] = this.head;
                this.head = i3;
            }
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.count++;
            if (!this.full) {
                this.insertPos++;
            }
            int i8 = this.insertPos;
            int[] iArr8 = this.variableIds;
            if (i8 >= iArr8.length) {
                this.full = true;
                this.insertPos = iArr8.length - 1;
            }
        }
    }
}
