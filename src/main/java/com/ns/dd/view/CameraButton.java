/*
 * Builds a vertical, centred stack of three text lines for one camera. It keeps a checked flag
 * that is mirrored into the view's selected state and its opacity. The setters only fill in the
 * texts and the camera id, which the caller reads back to learn which camera the button stands
 * for.
 */
package com.ns.dd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A checkable button of one camera: megapixels, resolution and focal length in three lines. */
public class CameraButton extends LinearLayout implements Checkable {
    public final TextView mpText;
    public final TextView resolutionText;
    public final TextView flengthText;
    public String cameraId;
    public boolean checked;

    public CameraButton(Context context) {
        this(context, null);
    }

    public CameraButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The lines are added in this order, so megapixels come first, then resolution, then focal
        // length.
        mpText = addLine(context);
        resolutionText = addLine(context);
        flengthText = addLine(context);
        // Starts at half opacity, matching what setChecked(false) would give.
        setAlpha(0.5f);
    }

    public TextView addLine(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text);
        return text;
    }

    public void setMp(String text) {
        mpText.setText(text);
    }

    public void setResolution(String text) {
        resolutionText.setText(text);
    }

    public void setFlength(String text) {
        flengthText.setText(text);
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The selected state lets state-list backgrounds and text colours react, while the alpha
        // shows checked buttons fully opaque and the others dimmed.
        setSelected(checked);
        setAlpha(checked ? 1f : 0.5f);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
