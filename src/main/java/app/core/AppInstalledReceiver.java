/*
 * Looks up the installed application's label and icon for a package broadcast and posts a
 * high-importance notification. The notification names the application in enlarged bold text and
 * opens SplashActivity with the package name when tapped. Only the first action check does this
 * work, and only when the boolean extra is false and a stored preference flag, which defaults to
 * true, is set. The later action checks return without doing anything. Request codes come from an
 * atomic counter seeded at random, so each notification gets its own PendingIntent and
 * notification id.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.ns.dd.app.SplashActivity;
import com.ns.device.info.dashboard.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts a notification naming the application whose package is given in the broadcast data.
 */
public final class AppInstalledReceiver extends BroadcastReceiver {

    /**
     * Seeded once per receiver instance with a value from 10000 to 22452, since nextInt(12453)
     * yields 0 to 12452. Each posted notification first increments it, so request codes and
     * notification ids count upward from there.
     */
    public final AtomicInteger requestCode = new AtomicInteger(new Random().nextInt(12453)+10000);

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends handling with nothing posted.
        if (null == context || null == intent) {
            return;
        }

        String packageName = intent.getDataString();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // Drops the first eight characters of the data string, the length of the "package:" scheme
        // prefix on Android package broadcast data, which leaves the bare package name.
        packageName = packageName.substring(8);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            // A true value for this extra skips the notification; when the extra is absent it
            // reads as false, so the notification goes ahead.
            boolean extraFlag = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
            if (!extraFlag) {
                PackageManager pm = context.getPackageManager();
                // The stored flag reads as true when it has never been set, so notifications stay
                // on until it is turned off. An empty package name or a missing PackageManager
                // also stop here.
                if (!PrefsHelper.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}),true)||TextUtils.isEmpty(packageName)||null==pm) {
                    return;
                }
                String appName = null;
                Drawable drawable = null;
                // If the package is not found, appName stays null and the empty check below
                // returns without posting.
                try {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName,0);
                    appName = applicationInfo.loadLabel(pm).toString();
                    drawable = applicationInfo.loadIcon(pm);
                } catch (PackageManager.NameNotFoundException ignored) {

                }

                if (TextUtils.isEmpty(appName)) {
                    return;
                }
                int flags;
                // FLAG_IMMUTABLE exists only from API 23. FLAG_CANCEL_CURRENT cancels any earlier
                // PendingIntent with the same request code before a new one is made.
                if (Build.VERSION.SDK_INT >= 23) {
                    flags = PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_CANCEL_CURRENT;
                }else {
                    flags = PendingIntent.FLAG_CANCEL_CURRENT;
                }
                // incrementAndGet gives this PendingIntent a code that earlier notifications from
                // this instance did not use, so tapping an older notification still delivers that
                // notification's own package name.
                PendingIntent pending = PendingIntent.getActivity(context,requestCode.incrementAndGet(),new Intent(context,SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName)
                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),22),flags
                );
                String content = context.getString(R.string.kw,appName);
                final SpannableString spannableString = new SpannableString(content);
                // Worked case: with formatted text "Foo was installed" and appName "Foo", start is
                // 0 and end is 3, so only the name is scaled by 1.2 and bolded.
                int start = content.indexOf(appName);
                int end = start + appName.length();
                spannableString.setSpan(new RelativeSizeSpan(1.2f),start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                Notification.Builder builder = new Notification.Builder(context);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Notification channels exist only from API 26. Creating a channel whose id
                // already exists keeps the existing channel, so repeating this on every broadcast
                // is accepted.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),context.getString(R.string.rq), NotificationManager.IMPORTANCE_HIGH);
                    channel.setShowBadge(false);
                    notificationManager.createNotificationChannel(channel);
                    builder.setChannelId(channel.getId());
                }
                builder.setSmallIcon(R.drawable.md);
                builder.setTicker(context.getString(R.string.cn));
                builder.setAutoCancel(true);
                builder.setGroupSummary(false);
                builder.setGroup(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.setContentTitle(context.getString(R.string.wk));
                builder.setContentText(spannableString);
                if (drawable!=null){
                    builder.setLargeIcon(DeviceUtils.drawableToBitmap(context,drawable));
                }
                builder.setStyle(new Notification.BigTextStyle());
                builder.setWhen(System.currentTimeMillis());
                builder.setContentIntent(pending);
                // get() returns the value just incremented for the PendingIntent, so the
                // notification id matches that request code and each install adds a notification
                // instead of replacing the previous one.
                notificationManager.notify(requestCode.get(),builder.build());
            }
            return;
        }
        // These action checks end handling without posting anything.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            return;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            return;
        }

    }
}
