package app.core;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;

public final class ConfigErrorLogger implements Runnable {
    public final int severityIndex;
    public final Object detailsB;
    public final String message;
    public final Object detailsA;
    public final Object detailsC;
    public final FirebaseLogOwner owner;

    public ConfigErrorLogger(FirebaseLogOwner errorOwner, int level, String message, Object argA,
                             Object argB, Object argC) {
        this.owner = errorOwner;
        this.severityIndex = level;
        this.message = message;
        this.detailsA = argA;
        this.detailsB = argB;
        this.detailsC = argC;
    }

    @Override
    public final void run() {
        CollectorPrefs state = this.owner.config.getState();
        if (state.isInitialized()) {
            if (this.owner.status == '\u0000') {
                ProcessState processState = this.owner.config.processState;
                if (processState.inMainProcess == null) {
                    synchronized (processState) {
                        if (processState.inMainProcess == null) {
                            ApplicationInfo appInfo = processState.config.context.getApplicationInfo();
                            String str = ProcessUtils.getMyProcessName();
                            if (appInfo != null) {
                                processState.inMainProcess = Boolean.valueOf(appInfo.processName != null && appInfo.processName.equals(str));
                            }
                            if (processState.inMainProcess == null) {
                                processState.inMainProcess = Boolean.TRUE;
                                processState.config.getErrorLogger().logger.log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (processState.inMainProcess.booleanValue()) {
                    FirebaseLogOwner errorOwner = this.owner;
                    ThreadUtils threadUtils = this.owner.config.threadUtils;
                    errorOwner.status = 'C';
                } else {
                    FirebaseLogOwner errorOwner2 = this.owner;
                    ThreadUtils threadUtils2 = this.owner.config.threadUtils;
                    errorOwner2.status = 'c';
                }
            }
            boolean z = this.owner.nextDelay < 0;
            if (z) {
                ProcessState processState2 = this.owner.config.processState;
                processState2.ensureInit();
                this.owner.nextDelay = 68000;
            }
            char c = "01VDIWEA?".charAt(this.severityIndex);
            char c2 = this.owner.status;
            long charAt = this.owner.nextDelay;
            String errorMessage = FirebaseLogOwner.buildMessage(true, this.message, this.detailsA, this.detailsB, this.detailsC);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("2");
            stringBuilder.append(c);
            stringBuilder.append(c2);
            stringBuilder.append(charAt);
            StringBuilder errorMessage2 = stringBuilder;
            String errorStringWithBanner = StringUtil.joinWith(errorMessage2, ":", errorMessage);
            if (errorStringWithBanner.length() > 1024) {
                errorStringWithBanner = errorStringWithBanner.substring(0, 1024);
            }
            PersistedErrorLog errorLog = state.errorLog;
            if (errorLog != null) {
                errorLog.store.ensureOpen();
                if (errorLog.store.prefs().getLong(errorLog.startKey, 0) == 0) {
                    errorLog.resetKey();
                }
                if (errorStringWithBanner == null) {
                    errorStringWithBanner = "";
                }
                long storedStatus = errorLog.store.prefs().getLong(errorLog.countKey, 0);
                if (storedStatus <= 0) {
                    SharedPreferences.Editor edit = errorLog.store.prefs().edit();
                    edit.putString(errorLog.messageKey, errorStringWithBanner);
                    edit.putLong(errorLog.countKey, 1);
                    edit.apply();
                } else {
                    long value = errorLog.store.deps.randomSource().random().nextLong();
                    long count = storedStatus + 1;
                    long newRandomMask = Long.MAX_VALUE / count;
                    SharedPreferences.Editor edit2 = errorLog.store.prefs().edit();
                    if ((value & Long.MAX_VALUE) < newRandomMask) {
                        edit2.putString(errorLog.messageKey, errorStringWithBanner);
                    }
                    edit2.putLong(errorLog.countKey, count);
                    edit2.apply();
                }
            }
            return;
        }
        Log.println(6, this.owner.getTag(), "Persisted config not initialized. Not logging error/warn");
    }
}
