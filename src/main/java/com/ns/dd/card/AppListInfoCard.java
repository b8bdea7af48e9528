/*
 * Shows installed-app counts. The constructor inflates the card and then, on a worker thread,
 * sorts every installed application into system or user and sets the total. It hands the finished
 * counts to AppListCardUpdater on the main thread. The counts are volatile because they are
 * written on the worker and read on the main thread.
 */
package com.ns.dd.card;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ns.device.info.dashboard.R;

import java.util.List;

import app.core.AppListCardUpdater;
import app.core.ThreadUtils2;

public class AppListInfoCard extends FrameLayout {

  public volatile int totalAppCount = 0;
  public volatile int systemAppCount = 0;
  public volatile int userAppCount = 0;

  public AppListInfoCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.bk, this);

    // The layout preview skips the package query.
    if (isInEditMode()) {
      return;
    }
    ThreadUtils2.execute(new Runnable() {
      @Override public void run() {
        final PackageManager pm = getContext().getPackageManager();
        List<ApplicationInfo> packageInfos = pm.getInstalledApplications(0);
        totalAppCount = packageInfos.size();
        for (ApplicationInfo info : packageInfos) {
          // An app with either the system flag or the updated-system flag counts as system, so an
          // updated preinstalled app is never counted as a user app.
          if ((info.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
            systemAppCount++;
          } else if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
            systemAppCount++;
          } else {
            userAppCount++;
          }
        }
        ThreadUtils2.runOnMainThread(new AppListCardUpdater(AppListInfoCard.this));
      }
    });

  }

  public void setAppCardClick(View.OnClickListener onClickListener) {
    findViewById(R.id.e4).setOnClickListener(onClickListener);
  }

}
