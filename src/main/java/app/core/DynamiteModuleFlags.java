/*
 * Gathers the non-empty string values of configuration flags into one list. getFlagNames reads
 * each flag in dynamicModules from Config2's flag store, then appends a fixed series of experiment
 * flags in the order listed. getAllFlagNames extends that list with the values of the flags in
 * experimentNames and then one more experiment flag. Empty and non-string values are skipped, and
 * duplicates are kept.
 */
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
            CharSequence charSequence = (String) Config2.instance.flagStore.getValue(flag);
            // TextUtils.isEmpty treats both null and an empty value as absent, so flags with no
            // value add nothing.
            if (!TextUtils.isEmpty(charSequence)) {
                list.add(charSequence);
            }
        }
        // The fixed experiment values are collected separately and added after all dynamic-module
        // values, so they always come last.
        ArrayList list2 = new ArrayList();
        // This flag is created on each call with an empty default, so it contributes only when its
        // value is a non-empty string.
        addFlag(list2, ConfigValue.ofString("gad:dynamite_module:experiment_id", ""));
        addFlag(list2, DynamiteExperimentFlags.firstExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.secondExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.thirdExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.fourthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.fifthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.sixthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.seventhExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.eighthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.ninthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.tenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.eleventhExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.twelfthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.thirteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.fourteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.fifteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.sixteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.seventeenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.eighteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.nineteenthExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.twentiethExperimentFlag);
        addFlag(list2, DynamiteExperimentFlags.twentyFirstExperimentFlag);
        list.addAll(list2);
        return list;
    }

    public final List getAllFlagNames() {
        // The ArrayList casts below hold because getFlagNames always builds an ArrayList.
        List flagNames = getFlagNames();
        for (Flag flag : (List<Flag>) this.experimentNames) {
            CharSequence charSequence = (String) Config2.instance.flagStore.getValue(flag);
            if (!TextUtils.isEmpty(charSequence)) {
                ((ArrayList) flagNames).add(charSequence);
            }
        }
        ArrayList arrayList = new ArrayList();
        addFlag(arrayList, ExperimentConstants.EXPERIMENT_ID);
        ((ArrayList) flagNames).addAll(arrayList);
        return flagNames;
    }

    /** Appends the flag's current value when it is a non-empty string. */
    private static void addFlag(List list, ConfigValue flag) {
        Object value = flag.get();
        if (value instanceof String && !((String) value).isEmpty()) {
            list.add(value);
        }
    }
}
