/*
 * Reports whether the device has a Google account with either of two account features, caching the
 * answer for a day. At initialization it also records the local time zone offset in minutes and a
 * lowercased language-country code. hasDasherOrUnicornAccount and getLastCheckTime call
 * checkAccess first, while the offset and locale getters call checkInitialized.
 */
package app.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AccountStatusChecker extends Initializer {
    /**
     * Null means there is no cached answer. Every path that runs a full check sets this together
     * with lastCheckTime.
     */
    public Boolean cachedResult;
    public long lastCheckTime;
    public AccountManager accountManager;

    public String localeCode;
    public long timezoneOffsetMinutes;

    public AccountStatusChecker(HostServiceLog hostServiceLog) {
        super(hostServiceLog);
    }

    public final long getLastCheckTime() {
        checkAccess();
        return lastCheckTime;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return timezoneOffsetMinutes;
    }

    @Override
    public final boolean doInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Example: a zone at UTC+5:30 with no daylight saving sums to 19,800,000 ms, which gives
        // 330 minutes. Any partial minute is truncated.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Zone offset plus daylight saving offset, converted to minutes.
        this.timezoneOffsetMinutes = timeUnit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        // Example: language en with country US gives "en-us", and an empty country gives "en-".
        // Locale.ENGLISH keeps the lowercasing free of the default locale's case rules, such as
        // the Turkish dotted i.
        this.localeCode = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    public final boolean hasDasherOrUnicornAccount() {
        long currentTimeMillis;
        checkAccess();
        currentTimeMillis = host.clock.currentTimeMillis();
        // The test is strictly greater, so a call exactly 86,400,000 ms after the last check still
        // uses the cache. lastCheckTime starts at 0, so a first call against a real wall clock
        // passes it.
        if (currentTimeMillis - lastCheckTime > 86400000) {
            // Invalidate the cache after a day.
            cachedResult = null;
        }

        Boolean bool = cachedResult;
        if (bool != null) {
            return bool;
        }

        // Any nonzero result counts as denied. That false answer is cached for a day like any
        // other, so a permission granted later is only noticed once the cache expires.
        if (PermissionChecker.checkSelfPermission(host.context, "android.permission.GET_ACCOUNTS") != 0) {
            host.getLog().warn.log("Permission error checking for dasher/unicorn accounts");
            lastCheckTime = currentTimeMillis;
            cachedResult = Boolean.FALSE;
            return false;
        }

        if (accountManager == null) {
            accountManager = AccountManager.get(host.context);
        }

        try {
            // getResult blocks the calling thread until the query finishes. A match here returns
            // without running the second query.
            Account[] dasherAccounts = (Account[]) accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_HOSTED"}, null, null).getResult();
            if (dasherAccounts != null && dasherAccounts.length > 0) {
                cachedResult = Boolean.TRUE;
                lastCheckTime = currentTimeMillis;
                return true;
            }
            Account[] unicornAccounts = (Account[]) accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_uca"}, null, null).getResult();
            if (unicornAccounts != null && unicornAccounts.length > 0) {
                cachedResult = Boolean.TRUE;
                lastCheckTime = currentTimeMillis;
                return true;
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            host.getLog().error.log("Exception checking account types", e);
        }

        lastCheckTime = currentTimeMillis;
        cachedResult = Boolean.FALSE;
        return false;
    }

    public final String getLocaleCode() {
        checkInitialized();
        return localeCode;
    }
}
