/*
 * Holds eight values needed together: an activity, several collaborators and two strings. equals,
 * hashCode and toString are built over all eight fields, so two instances with equal fields
 * compare and hash alike.
 */
package app.core;

import android.app.Activity;

public final class OfflineUtilsParams extends EmptyBase2 {
    public final Activity activity;
    public final Callback11 adOverlay;
    public final WorkManagerUtil workManagerUtil;
    public final AdActionHandler databaseManager;
    public final ConfigSnapshot csiReporter;
    public final Callback logger;
    public final String gwsQueryId;
    public final String uri;

    public OfflineUtilsParams(Activity activity, Callback11 callback11, WorkManagerUtil workManagerUtil, AdActionHandler databaseManager, ConfigSnapshot csiReporter, Callback logger, String gwsQueryId, String uri) {
        this.activity = activity;
        // adOverlay is the only field handled as possibly null by equals, hashCode and toString;
        // the others are dereferenced directly, so a null there throws NullPointerException in
        // those methods.
        this.adOverlay = callback11;
        this.workManagerUtil = workManagerUtil;
        this.databaseManager = databaseManager;
        this.csiReporter = csiReporter;
        this.logger = logger;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EmptyBase2) {
            EmptyBase2 offlineUtilsParams = (EmptyBase2) obj;
            // Fields are compared in declaration order with short-circuit evaluation; adOverlay
            // matches when both sides are null or when equals holds.
            if (this.activity.equals(((OfflineUtilsParams) offlineUtilsParams).activity) && (this.adOverlay != null ? this.adOverlay.equals(((OfflineUtilsParams) offlineUtilsParams).adOverlay) : ((OfflineUtilsParams) offlineUtilsParams).adOverlay == null) && this.workManagerUtil.equals(((OfflineUtilsParams) offlineUtilsParams).workManagerUtil) && this.databaseManager.equals(((OfflineUtilsParams) offlineUtilsParams).databaseManager) && this.csiReporter.equals(((OfflineUtilsParams) offlineUtilsParams).csiReporter) && this.logger.equals(((OfflineUtilsParams) offlineUtilsParams).logger) && this.gwsQueryId.equals(((OfflineUtilsParams) offlineUtilsParams).gwsQueryId) && this.uri.equals(((OfflineUtilsParams) offlineUtilsParams).uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in by XOR and then multiplied by 1000003. It starts from
        // activity hash XOR 1000003 times 1000003, and a null adOverlay contributes 0.
        int hashCode = (this.activity.hashCode() ^ 1000003) * 1000003;
        Callback11 callback11 = this.adOverlay;
        return ((((((((((((hashCode ^ (callback11 == null ? 0 : callback11.hashCode())) * 1000003) ^ this.workManagerUtil.hashCode()) * 1000003) ^ this.databaseManager.hashCode()) * 1000003) ^ this.csiReporter.hashCode()) * 1000003) ^ this.logger.hashCode()) * 1000003) ^ this.gwsQueryId.hashCode()) * 1000003) ^ this.uri.hashCode();
    }

    @Override
    public final String toString() {
        String toString = this.activity.toString();
        // String.valueOf makes a null adOverlay print as "null" instead of throwing.
        String valueOf = String.valueOf(this.adOverlay);
        String toString2 = this.workManagerUtil.toString();
        String toString3 = this.databaseManager.toString();
        String toString4 = this.csiReporter.toString();
        String toString5 = this.logger.toString();
        String str = this.gwsQueryId;
        String str2 = this.uri;
        // The capacity is only a hint, made of the field lengths plus a fixed amount;
        // StringBuilder grows if the text turns out longer.
        StringBuilder stringBuilder = new StringBuilder((((((((toString.length() + 117) + valueOf.length()) + toString2.length()) + toString3.length()) + toString4.length()) + toString5.length()) + str.length()) + str2.length());
        stringBuilder.append("OfflineUtilsParamsBuilder{activity=");
        stringBuilder.append(toString);
        stringBuilder.append(", adOverlay=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", workManagerUtil=");
        stringBuilder.append(toString2);
        stringBuilder.append(", databaseManager=");
        stringBuilder.append(toString3);
        stringBuilder.append(", csiReporter=");
        stringBuilder.append(toString4);
        stringBuilder.append(", logger=");
        stringBuilder.append(toString5);
        stringBuilder.append(", gwsQueryId=");
        stringBuilder.append(str);
        stringBuilder.append(", uri=");
        stringBuilder.append(str2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
