/*
 * Calls a method found through reflection with the client's context and stores the boolean result
 * in the request's settingValue. It writes 1 for true and 0 for false, and sets bit 0x800 in
 * fieldFlags on every write.
 */
package app.core;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads a setting through reflection and records whether it is enabled.
 */
public final class SettingCheckTask extends TimedReflectiveTask {
    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        RecordBuilder tuple = this.request;
        tuple.copyOnWrite();
        ProtoMessage6 message = (ProtoMessage6) tuple.instance;
        // 2 stays when the setting cannot be found
        message.settingValue = 2;
        message.fieldFlags |= 0x800;
        try {
            // A null receiver means method must be static; a null result fails on unboxing.
            boolean enabled = (Boolean) method.invoke(null, client.context);
            RecordBuilder builder = this.request;
            builder.copyOnWrite();
            ProtoMessage6 result = (ProtoMessage6) builder.instance;
            result.settingValue = enabled ? 1 : 0;
            result.fieldFlags |= 0x800;
        } catch (InvocationTargetException ite) {
            // Only SettingNotFoundException is absorbed, leaving the preset 2; any other cause is
            // rethrown to the caller.
            if (!(ite.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw ite;
            }
        }
    }

    public SettingCheckTask(RequestContext clientPing, RecordBuilder storedCommand, int clientId) {
        // Passes two empty strings and the fixed code 49 to the base task.
        super(clientPing, "", "", storedCommand, clientId, 49);
    }
}
