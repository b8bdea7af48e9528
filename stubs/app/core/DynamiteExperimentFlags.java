package app.core;

// Stand-in for a Mobile Ads SDK internal: the twenty-one string flags whose values name the dynamite-module
// experiments this client is enrolled in. Every flag defaults to the empty string, so nothing is reported
// unless a flag reader supplies a value.
public final class DynamiteExperimentFlags {
    public static final ConfigValue firstExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_1", "");
    public static final ConfigValue secondExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_2", "");
    public static final ConfigValue thirdExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_3", "");
    public static final ConfigValue fourthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_4", "");
    public static final ConfigValue fifthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_5", "");
    public static final ConfigValue sixthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_6", "");
    public static final ConfigValue seventhExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_7", "");
    public static final ConfigValue eighthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_8", "");
    public static final ConfigValue ninthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_9", "");
    public static final ConfigValue tenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_10", "");
    public static final ConfigValue eleventhExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_11", "");
    public static final ConfigValue twelfthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_12", "");
    public static final ConfigValue thirteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_13", "");
    public static final ConfigValue fourteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_14", "");
    public static final ConfigValue fifteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_15", "");
    public static final ConfigValue sixteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_16", "");
    public static final ConfigValue seventeenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_17", "");
    public static final ConfigValue eighteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_18", "");
    public static final ConfigValue nineteenthExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_19", "");
    public static final ConfigValue twentiethExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_20", "");
    public static final ConfigValue twentyFirstExperimentFlag = ConfigValue.ofString("gad:dynamite_module:experiment_id_21", "");

    private DynamiteExperimentFlags() {
    }
}
