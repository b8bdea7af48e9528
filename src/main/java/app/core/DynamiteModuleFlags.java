package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class DynamiteModuleFlags {
    public final List names = new ArrayList();
    public final List dynamicModules = new ArrayList();
    public final List experimentNames = new ArrayList();

    public final List getFlagNames() {
        List list = new ArrayList();
        for (Flag flag : (List<Flag>) this.dynamicModules) {
            // Values come from the shared flag store, and null or empty strings are skipped.
            CharSequence charSequence = (String) Config2.instance.flagStore.getValue(flag);
            if (!TextUtils.isEmpty(charSequence)) {
                list.add(charSequence);
            }
        }
        // The experiment flags are gathered in this fixed order and appended after the module
        // values.
        ArrayList list2 = new ArrayList();
        Preconditions2.addFlag(list2, ConfigValue.ofString("gad:dynamite_module:experiment_id", ""));
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.firstExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.secondExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.thirdExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.fourthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.fifthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.sixthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.seventhExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.eighthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.ninthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.tenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.eleventhExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.twelfthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.thirteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.fourteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.fifteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.sixteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.seventeenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.eighteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.nineteenthExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.twentiethExperimentFlag);
        Preconditions2.addFlag(list2, DynamiteExperimentFlags.twentyFirstExperimentFlag);
        list.addAll(list2);
        return list;
    }

    public final List getAllFlagNames() {
        // The result starts with getFlagNames output and relies on it being an ArrayList for the
        // casts below; experiment values and the experiment id flag follow.
        List flagNames = getFlagNames();
        for (Flag flag : (List<Flag>) this.experimentNames) {
            CharSequence charSequence = (String) Config2.instance.flagStore.getValue(flag);
            if (!TextUtils.isEmpty(charSequence)) {
                ((ArrayList) flagNames).add(charSequence);
            }
        }
        ArrayList arrayList = new ArrayList();
        Preconditions2.addFlag(arrayList, ExperimentConstants.EXPERIMENT_ID);
        ((ArrayList) flagNames).addAll(arrayList);
        return flagNames;
    }
}
