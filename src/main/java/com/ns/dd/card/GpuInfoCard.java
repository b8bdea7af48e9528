/*
 * Reads the GPU's renderer, vendor and version strings by briefly hosting an OpenGL surface inside
 * the card and using the card itself as that surface's renderer. Once a GL context exists, the GL
 * thread calls onSurfaceCreated. It reads the three strings there and posts them to the main
 * thread, where they are shown in three text views and written to shared preferences. The surface
 * is then removed and the field cleared, so the work happens once.
 */
package com.ns.dd.card;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.core.PrefsHelper;
import app.core.ThreadUtils2;
import core.StringDecoder;

public class GpuInfoCard extends MaterialCardView implements GLSurfaceView.Renderer {
    /**
     * Non-null only until the GPU strings have been captured; the main-thread callback tests it so
     * that only one run does the work.
     */
    public GLSurfaceView glView;

    public GpuInfoCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        FrameLayout.inflate(getContext(), R.layout.bs, this);
        // If creating or attaching the surface throws, the card keeps its inflated layout with no
        // GPU values filled in.
        try {
            this.glView = new GLSurfaceView(getContext());
            this.glView.setRenderer(this);
            addView(this.glView);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int i, int i2) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // GL_RENDERER, GL_VENDOR and GL_VERSION
        final String renderer = gl10.glGetString(7937);
        final String vendor = gl10.glGetString(7936);
        final String version = gl10.glGetString(7938);
        // GL calls must run on the GL thread but views may only be touched on the main thread, so
        // the strings are read here and the view work is posted.
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // After the first run the field is null, so any later post from a recreated
                // surface does nothing.
                if (GpuInfoCard.this.glView != null) {
                    GpuInfoCard.this.glView.setVisibility(8);
                    ((TextView) GpuInfoCard.this.findViewById(R.id.mu)).setText(renderer);
                    PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[0], new byte[0]), renderer).apply();
                    ((TextView) GpuInfoCard.this.findViewById(R.id.mv)).setText(vendor);
                    PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[0], new byte[0]), vendor).apply();
                    ((TextView) GpuInfoCard.this.findViewById(R.id.mw)).setText(version);
                    PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[0], new byte[0]), version).apply();
                    // Removing the surface ends its rendering; clearing the field makes the check
                    // above skip any later posts.
                    GpuInfoCard.this.removeView(GpuInfoCard.this.glView);
                    GpuInfoCard.this.glView = null;
                }
            }
        });
    }
}
