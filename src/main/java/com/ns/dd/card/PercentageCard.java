/*
 * Reusable card showing a percentage both as text and as a progress bar. It also has a title, an
 * icon, two summary lines, two short info lines and an optional action button. The constructor
 * binds the views and, when XML attributes are present, reads the title, icon, background and
 * action label from the PercentCard styleable. Callers then drive the card through the setters:
 * setPercent takes a fraction, and the action button forwards clicks to the listener last given to
 * setOnActionClickListener.
 */
package com.ns.dd.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import app.core.BaseProgressSpec;
import app.core.PercentCardStyle;
import app.core.ProgressView;
import app.core.StringUtil;
import core.ActivityTransitions;

public class PercentageCard extends MaterialCardView {
    /**
     * Read at click time rather than captured, so it may be set at any point after construction;
     * while it is null the action button does nothing.
     */
    public View.OnClickListener actionClickListener;
    public ProgressView<BaseProgressSpec> progressBar;
    public TextView percentText;
    public TextView shortInfo2View;
    public TextView shortInfoView;
    public TextView summary2View;
    public TextView summaryView;
    public TextView titleView;


    public PercentageCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.bx, this);
        this.percentText = (TextView) findViewById(R.id.vp);
        this.summaryView = (TextView) findViewById(R.id.a1v);
        this.summary2View = (TextView) findViewById(R.id.a1w);
        this.titleView = (TextView) findViewById(com.applovin.sdk.R.id.title);
        this.progressBar = (ProgressView) findViewById(R.id.wh);
        this.shortInfoView = (TextView) findViewById(R.id.zy);
        this.shortInfo2View = (TextView) findViewById(R.id.zz);
        // With a maximum of 100, the integer percent computed in setPercent maps straight onto
        // progress.
        this.progressBar.setMax(100);
        if (attributeSet != null) {
            // Index 0 is read as the action label, 1 as the icon, 2 as the background and 3 as the
            // title.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, PercentCardStyle.PercentCard);
            this.titleView.setText(obtainStyledAttributes.getText(3));
            // Falls back to a default mipmap when no icon attribute is given.
            int resourceId = obtainStyledAttributes.getResourceId(1, R.mipmap.b);
            ((ImageView) findViewById(com.applovin.sdk.R.id.icon)).setImageResource(resourceId);
            Drawable drawable = obtainStyledAttributes.getDrawable(2);
            if (drawable != null) {
                findViewById(R.id.q_).setBackground(drawable);
            }
            CharSequence text = obtainStyledAttributes.getText(0);
            TextView textView = (TextView) findViewById(R.id.fm);
            // A missing or empty label hides the action button and shows the spacer in its place;
            // a label shows the button and hides the spacer.
            if (!TextUtils.isEmpty(text)) {
                textView.setVisibility(0);
                findViewById(com.applovin.sdk.R.id.spacer).setVisibility(8);
                textView.setText(text);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View.OnClickListener onClickListener = PercentageCard.this.actionClickListener;
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        }
                    }
                });
            } else {
                textView.setVisibility(8);
                findViewById(com.applovin.sdk.R.id.spacer).setVisibility(0);
            }
            // The TypedArray is only obtained when attributes exist, so it is recycled inside this
            // branch once all values are read.
            obtainStyledAttributes.recycle();
        }
    }

    @SuppressLint("")
    public void setPercent(float f, boolean z) {
        // Expects a fraction from 0 to 1; the cast truncates, so 0.457 gives 45, and a value above
        // 1 gives more than 100.
        int i = (int) (f * 100.0f);
        TextView textView = this.percentText;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        StringUtil.setDecodedText(new byte[]{-54}, new byte[0], sb, textView);
        this.progressBar.setProgress(i);
        // The flag picks the color scale: true uses getColorForPercent and false uses
        // getColorForLevel; the battery card passes true and the storage card false.
        this.progressBar.setIndicatorColor(z ? ActivityTransitions.getColorForPercent(getContext(), i) : ActivityTransitions.getColorForLevel(getContext(), i));
    }

    public void setOnActionClickListener(View.OnClickListener onClickListener) {
        this.actionClickListener = onClickListener;
    }

    public void setProgressIndeterminate(boolean z) {
        this.progressBar.setIndeterminate(z);
    }

    /**
     * These setters make the short info views visible, and nothing in this class hides them again.
     */
    public void setShortInfo(String str) {
        this.shortInfoView.setText(str);
        this.shortInfoView.setVisibility(0);
    }

    public void setShortInfo2(String str) {
        this.shortInfo2View.setText(str);
        this.shortInfo2View.setVisibility(0);
    }

    public void setSummary(CharSequence charSequence) {
        this.summaryView.setText(charSequence);
    }

    public void setSummary2(String str) {
        // Null or empty text clears and hides the second summary line, so callers can pass null to
        // remove it.
        if (TextUtils.isEmpty(str)) {
            this.summary2View.setText("");
            this.summary2View.setVisibility(8);
        } else {
            this.summary2View.setText(str);
            this.summary2View.setVisibility(0);
        }
    }

    public void setTitle(int i) {
        this.titleView.setText(i);
    }

    public void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }
}
