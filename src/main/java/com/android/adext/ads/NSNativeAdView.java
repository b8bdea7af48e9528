/*
 * A FrameLayout that holds references to a native ad's asset views. Layout code passes the views
 * in through the setters once they exist, and ad binding code reads them back through the getters.
 * It draws nothing itself and adds no children, so every field stays null until its setter runs.
 */
package com.android.adext.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The layout a native ad is drawn into: it keeps the asset views the ad binds its content to.
 */
public class NSNativeAdView extends FrameLayout {
    private NSMediaView mediaView;
    private TextView headLineView;
    private View iconView;
    private TextView bodyView;
    private NSAdChoicesView adChoiceView;
    private TextView callToActionView;
    private TextView storeView;
    private TextView sponsorView;
    private TextView advertiserView;
    private TextView socialContextView;
    private TextView adLinkDescriptionView;

    /**
     * The two-argument constructor is the one used when the view is inflated from XML; there is no
     * code-only constructor.
     */
    public NSNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The media view can be set but no getter here reads it back.
     */
    public void setMediaView(NSMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public TextView getHeadLineView() {
        return headLineView;
    }

    public void setHeadLineView(TextView headLineView) {
        this.headLineView = headLineView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public void setBodyView(TextView bodyView) {
        this.bodyView = bodyView;
    }

    public NSAdChoicesView getAdChoiceView() {
        return adChoiceView;
    }

    public void setAdChoiceView(NSAdChoicesView adChoiceView) {
        this.adChoiceView = adChoiceView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(TextView callToActionView) {
        this.callToActionView = callToActionView;
    }

    public TextView getStoreView() {
        return storeView;
    }

    public void setStoreView(TextView storeView) {
        this.storeView = storeView;
    }

    public TextView getSponsorView() {
        return sponsorView;
    }

    public void setSponsorView(TextView sponsorView) {
        this.sponsorView = sponsorView;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(TextView advertiserView) {
        this.advertiserView = advertiserView;
    }

    /**
     * No setter or other line in this class assigns this field, so this getter always returns
     * null.
     */
    public TextView getSocialContextView() {
        return socialContextView;
    }

    /**
     * Like the social context view, this field is never assigned in this class, so the getter
     * always returns null.
     */
    public TextView getAdLinkDescriptionView() {
        return adLinkDescriptionView;
    }
}
