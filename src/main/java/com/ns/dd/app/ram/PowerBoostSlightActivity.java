/*
 * Plays a boost sequence that shows one app at a time from a list of AppItem objects passed in the
 * launching intent. showNextApp takes the head of pendingApps, shows its icon and label, records
 * the package with the current time in shownRecords and removes it. Because the grid adapter reads
 * pendingApps directly, it lists only the apps still waiting. revealAppIcon restarts the 400 ms
 * slide; message 0 on the soft handler advances to the next app, and message 1 saves the records
 * and starts the closing transition with BoostEndListener. Message 1 is sent when the list runs
 * out or the home button is pressed, and the back key does nothing.
 */
package com.ns.dd.app.ram;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ns.dd.view.SmoothCheckBox;
import com.ns.device.info.dashboard.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.core.AppIconLoader;
import app.core.AppItem;
import app.core.AppStore;
import app.core.BaseActivity;
import app.core.DeviceUtils;
import app.core.LabelledTimestamp;
import app.core.ScanIconView;
import app.core.StringDecoder;
import app.core.ThreadUtils2;
import app.core.SlideAnimationListener;
import app.core.BoostEndListener;
import app.core.LoadAppsRunnable;
import app.core.db;
import app.core.im;
import app.core.MaterialShapeDrawable;
import app.core.lm;
import app.core.ShapeAppearanceModel;
import app.core.nm;

public class PowerBoostSlightActivity extends BaseActivity {
    /**
     * Cleared by the home button, so a message 0 still queued after message 1 has been sent stops
     * advancing.
     */
    public boolean active;
    public SoftActivityHandler handler;
    /**
     * Set from a launch extra and used only to choose the title.
     */
    public boolean fromBoostResult;
    public TextView nameText;
    public ScanIconView loader;
    public ImageView appIcon;
    /**
     * Apps still to be shown. It shrinks from the head as each app is displayed and backs the grid
     * adapter.
     */
    public List<AppItem> pendingApps;
    public ActivityManager activityManager;
    public TranslateAnimation slideAnimation;
    /**
     * One entry per app actually displayed, saved through AppStore when message 1 arrives.
     */
    public List<LabelledTimestamp> shownRecords;
    /**
     * Size of the list at launch, kept because pendingApps shrinks as apps are shown.
     */
    public int totalCount;
    public final BaseAdapter adapter = new BaseAdapter() {
        // Tapping an icon clicks the checkbox that getView stored in the icon's tag.
        public final View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                SmoothCheckBox checkBox = (SmoothCheckBox) v.getTag();
                if (checkBox != null) {
                    checkBox.performClick();
                }
            }
        };

        // Reads pendingApps live, so notifyDataSetChanged after showNextApp drops the app just
        // shown.
        public int getCount() {
            return pendingApps.size();
        }

        public Object getItem(int position) {
            return pendingApps.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are inflated only when none can be recycled. The holder is kept in the view's
            // tag and reused for later positions.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.hg, parent, false);
                ItemViewHolder viewHolder = new ItemViewHolder();
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.wf);
                viewHolder.checkBox = (SmoothCheckBox) convertView.findViewById(R.id.os);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.a5g);
                viewHolder.iconView.setTag(viewHolder.checkBox);
                viewHolder.iconView.setOnClickListener(clickListener);
                convertView.setTag(viewHolder);
            }
            ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
            AppItem appInfo = pendingApps.get(position);
            // The loader gets a fallback drawable. The checkbox state is set from the item, but
            // the box itself stays hidden.
            AppIconLoader.instance.load(appInfo.packageName, R.drawable.jq, viewHolder.iconView);
            viewHolder.nameView.setText(appInfo.label);
            viewHolder.checkBox.setChecked(appInfo.checked);
            viewHolder.checkBox.setVisibility(View.GONE);
            return convertView;
        }
    };

    /**
     * Resets scale and alpha to 1 and makes the icon visible before restarting slideAnimation, so
     * every slide starts from full size and opacity.
     */
    public static void revealAppIcon(PowerBoostSlightActivity activity) {
        activity.appIcon.setScaleX(1f);
        activity.appIcon.setScaleY(1f);
        activity.appIcon.setAlpha(1f);
        activity.appIcon.setVisibility(View.VISIBLE);
        activity.appIcon.startAnimation(activity.slideAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);
        this.loader = ScanIconView.create(this);
        this.appIcon = (ImageView) findViewById(com.applovin.sdk.R.id.icon);
        this.nameText = (TextView) findViewById(R.id.e3);
        ImageView buttonView = (ImageView) findViewById(R.id.pc);
        GridView gridView = (GridView) findViewById(R.id.mz);
        Toolbar toolbar = (Toolbar) findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        fromBoostResult = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (fromBoostResult) {
            setTitle(getString(R.string.c));
        } else {
            setTitle(getString(R.string.a));
        }
        setupActionBar();
        active = true;
        this.handler = new SoftActivityHandler(this);
        shownRecords = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // A missing list becomes an empty one, so getCount and showNextApp work with zero apps and
        // message 0 goes straight to message 1.
        pendingApps = (List<AppItem>) extras.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (pendingApps == null) {
            pendingApps = new ArrayList<>();
        }
        totalCount = pendingApps.size();
        gridView.setAdapter(adapter);
        // Same card styling as the other boost screen: after db.t receives the grid group and the
        // drawable, the shape model is replaced and invalidateSelf triggers a redraw.
        ShapeAppearanceModel themedShape = ShapeAppearanceModel.fromStyleRes(this, R.style.ap, 0).build();
        MaterialShapeDrawable cardStyle = MaterialShapeDrawable.createWithElevationOverlay(this, DeviceUtils.dpToPx(2.0F));
        View gridGroup = findViewById(R.id.yp);
        db.t(gridGroup, cardStyle);
        cardStyle.drawableState.shapeAppearanceModel = themedShape;
        cardStyle.invalidateSelf();
        // Moves the icon horizontally from an offset of half the parent's width to its own
        // position, with no vertical movement. It plays once, linearly, over 400 ms.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0.5f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                0f);
        slideAnimation.setDuration(400);
        slideAnimation.setRepeatCount(0);
        slideAnimation.setInterpolator(new LinearInterpolator());
        slideAnimation.setAnimationListener(new SlideAnimationListener(this));
        activityManager = (ActivityManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.execute(new LoadAppsRunnable(this));
        // The first app is shown during onCreate; the pre-draw listener below starts its slide
        // only after layout.
        showNextApp();
        findViewById(android.R.id.content).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first means the reveal happens on the first pre-draw only.
                findViewById(android.R.id.content).getViewTreeObserver().removeOnPreDrawListener(this);
                revealAppIcon(PowerBoostSlightActivity.this);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued messages so neither advancing nor the closing transition runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Turning active off before message 1 makes any message 0 still queued return early
            // instead of showing another app.
            active = false;
            handler.sendEmptyMessage(1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows and consumes the head of pendingApps; with an empty list it only resets the icon's
     * scale, alpha and visibility. Example: with [A, B], A is displayed, recorded with the current
     * time and removed, leaving [B].
     */
    public final void showNextApp() {
        appIcon.setAlpha(1f);
        appIcon.setScaleX(1f);
        appIcon.setScaleY(1f);
        appIcon.setVisibility(View.VISIBLE);
        if (pendingApps.size() > 0) {
            AppItem appInfo = pendingApps.get(0);
            // An icon already held by the item is used directly; otherwise the loader fetches one
            // by package name with a fallback drawable.
            if (appInfo.icon == null) {
                AppIconLoader.instance.load(appInfo.packageName, R.drawable.jq, appIcon);
            } else {
                appIcon.setImageDrawable(appInfo.icon);
            }
            LabelledTimestamp shownRecord = new LabelledTimestamp();
            shownRecord.timestampMillis = System.currentTimeMillis();
            shownRecord.label = appInfo.packageName;
            shownRecords.add(shownRecord);
            nameText.setText(appInfo.label);
            pendingApps.remove(0);
        }
    }

    /**
     * Left empty so the back key cannot interrupt the sequence.
     */
    @Override
    public void onBackPressed() {
    }

    public static class ItemViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public SmoothCheckBox checkBox;
    }

    /**
     * Holds the activity through a SoftReference and ignores messages once it is cleared or the
     * activity is finishing.
     */
    public static class SoftActivityHandler extends Handler {

        public SoftReference<PowerBoostSlightActivity> activityRef;

        public SoftActivityHandler(PowerBoostSlightActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PowerBoostSlightActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 0: {
                        if (!activity.active) {
                            return;
                        }
                        // If another app remains, show it, replay the slide and refresh the grid;
                        // otherwise move to the closing step through message 1.
                        if (activity.pendingApps.size() > 0) {
                            activity.showNextApp();
                            revealAppIcon(activity);
                            activity.adapter.notifyDataSetChanged();
                        } else {
                            this.sendEmptyMessage(1);
                        }
                        break;
                    }
                    case 1: {
                        // Saves every app displayed so far, which after an early home press is
                        // fewer than totalCount.
                        AppStore.saveRecords(activity, activity.shownRecords);
                        lm inflater = new lm(activity);
                        // The transition inflated from R.transition.b gets BoostEndListener, and
                        // the content and card views are hidden after nm.do__2 receives the
                        // container and the transition.
                        im transition = inflater.for_(R.transition.b);
                        transition.do__2(new BoostEndListener(activity));
                        ViewGroup container = (ViewGroup) activity.findViewById(com.applovin.sdk.R.id.content);
                        ViewGroup contentView = (ViewGroup) activity.findViewById(R.id.e1);
                        contentView.setTransitionGroup(true);
                        nm.do__2(container, transition);
                        contentView.setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.nf).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.yp).setVisibility(View.INVISIBLE);
                        break;
                    }
                }
            }
        }
    }
}
