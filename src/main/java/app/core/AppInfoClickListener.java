/*
 * Click handler that opens the app-info screen on tab 8 for the package held by a
 * NewInstalledAppAnalyzeActivity; the clicked view is ignored.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.NewInstalledAppAnalyzeActivity;
import com.ns.dd.app.appinfo.AppInfoActivity;

public class AppInfoClickListener implements View.OnClickListener
{
	public final NewInstalledAppAnalyzeActivity activity;

	public AppInfoClickListener(NewInstalledAppAnalyzeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View p1)
	{
		// packageName is read from the activity when the click happens, not when the listener is
		// built.
		AppInfoActivity.launchForPackageAndTab(activity, 
											   activity.packageName, 
											   8);
	}
}
