/*
 * Animates thirty circles that start around the view's edge and, in the default mode, converge on
 * the centre while shrinking and fading. onSizeChanged gives each particle a random radius and a
 * random start in one of six cells, then projects that start onto or beyond the edge as an offset
 * from the centre. startAnimation runs an endless per-frame animator whose listener steps each
 * particle according to mode, and onDraw scales each particle's offset, radius and alpha by its
 * phase.
 */
package com.ns.dd.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import app.core.DeviceUtils;

public class JunkAnimatorView extends View {
    /**
     * 1 bobs particles vertically, 2 lowers phase toward 0 and wraps it to 1.1, 3 raises phase
     * toward 1.1 and wraps it to 0; other values leave particles unchanged.
     */
    public int mode = 2;
    public final Paint paint;
    public final Particle[] particles;

    /**
     * baseX and baseY are offsets from the view centre, phase scales them in onDraw, and step
     * counts frames for mode 1.
     */
    public static final class Particle {
        public float baseX;
        public float baseY;
        public double phase;
        public int step;
        public float radius;
        public int alpha;
    }

    public JunkAnimatorView(final Context context,
                            final AttributeSet attrs ) {
        super(context, attrs, 0);
        this.paint = new Paint();
        this.particles = new Particle[30];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new Particle();
        }
        paint.setAntiAlias(true);
        paint.setColor(16723571);
    }

    public final void startAnimation() {
        this.mode = 2;
        paint.setColor(16723571);
        // The listener takes no value from the animator; it only supplies a callback on each
        // frame.
        final ValueAnimator va = ValueAnimator.ofFloat(1.0f, 0.0f);
        va.setDuration(1000L);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing()) {
                        animation.cancel();
                        return;
                    }
                }
                Particle[] array = particles;
                int i = 0;
                for (int l = array.length ; i < l; i++) {
                    Particle po = array[i];
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3) {
                                if (po.phase >= 1.1) {
                                    po.phase = 0.0;
                                } else {
                                    po.phase = po.phase + 0.02;
                                }
                            }
                        } else if (po.phase >= 0.0) {
                            // Mode 2 lowers phase by 0.02 per frame; a particle at 1.0 reaches
                            // about 0 after 50 frames, and once phase drops below 0 it resets to
                            // 1.1, just beyond its start offset.
                            po.phase = po.phase - 0.02;
                        } else {
                            po.phase = 1.100000023841858;
                        }
                    } else if (po.step < 50) {
                        if (po.step >= 0) {
                            po.baseY = po.baseY + (float) DeviceUtils.dpToPx(0.2f);
                        } else {
                            po.baseY = po.baseY - (float)DeviceUtils.dpToPx(0.2f);
                        }
                        po.step = po.step + 1;
                    } else {
                        po.step = -50;
                    }
                }
                invalidate();
            }
        });
        va.setRepeatCount(-1);
        va.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw( canvas );
        float targetWidth = (float) getWidth() / 2.0f;
        float targetHeight = (float) getHeight() / 2.0f;
        int i = 0;
        for (int l = particles.length; i < l; i++) {
            Particle po = particles[i];
            // At phase 1 a particle sits at its start offset at full size and opacity; at phase 0
            // it has zero radius and alpha at the centre.
            paint.setAlpha((int) ((double)po.alpha * po.phase));
            canvas.drawCircle((float) (po.baseX * po.phase) + targetWidth,
                                    (float) (po.baseY * po.phase) + targetHeight,
                                    (float) (po.phase * po.radius), paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        float centerX = w/2.0F;
        float centerY = h/2.0F;
        // h/w equals centerY/centerX, the slope of the diagonal from the centre to a corner, which
        // decides whether the line from the centre leaves through the top or bottom rather than a
        // side.
        float offset = (float)h*1.0F/w;
        int i = 0;
        for (int l = particles.length; i < l; i++) {
            // x picks the cell (0 and 1 left top and bottom, 2 and 3 middle, 4 and 5 right), and
            // y, from 0 to 4, sets how far beyond the edge the start is pushed.
            int x = i % 6;
            int y = i / 6;
            int cellWidth = w / 3;
            int cellHeight = h / 2;
            // nextInt needs a positive bound, so each cell must exceed the particle's diameter (at
            // least 50 dp) in both directions, or it throws IllegalArgumentException.
            particles[i].radius = DeviceUtils.dpToPx(25.0F) + (new Random()).nextInt(DeviceUtils.dpToPx(5.0F));
            particles[i].step = (new Random()).nextInt(100) - 50;
            particles[i].alpha = 255;
            // Random start inside one of six cells: three columns, upper and lower half
            float posY;
            switch (x) {
                case 1:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius);
                    posY = (new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f)) + particles[i].radius + cellHeight;
                    break;
                case 2:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius + (float)cellWidth);
                    posY = (float)(new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f));
                    posY += particles[i].radius;
                    break;
                case 3:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius + (float)cellWidth);
                    posY = (new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f)) + particles[i].radius + cellHeight;
                    break;
                case 4:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius + cellWidth * 2);
                    posY = (float)(new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f));
                    posY += particles[i].radius;
                    break;
                case 5:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius + cellWidth * 2);
                    posY = (new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f)) + particles[i].radius + cellHeight;
                    break;
                case 0:
                default:
                    particles[i].baseX = ((new Random()).nextInt((int)(cellWidth - particles[i].radius * 2.0f)) + particles[i].radius);
                    posY = (float)(new Random()).nextInt((int)(cellHeight - particles[i].radius * 2.0f));
                    posY += particles[i].radius;
                    break;
            }
            particles[i].baseY = posY;
            // Push the start point out to the view's edge along the line from the centre
            float dx = particles[i].baseX - centerX;
            float dy = posY - centerY;
            float slope = Math.abs(dy / dx);
            // Example with w 1000, h 500: a start at (200, 100) gives dx -300, dy -150, slope 0.5,
            // not above 0.5, so edge is 250 and with y 0 the offset is (-500, -250), the top-left
            // corner; each further row adds a half width and a half height outward.
            if (slope > offset) {
                float edge = centerY / slope;
                particles[i].baseX = dx > 0.0F ? y * centerX + edge : -edge - y * centerX;
                particles[i].baseY = dy > 0.0F ? y * centerY + centerY : -centerY - y * centerY;
            } else {
                float edge = slope * centerX;
                particles[i].baseX = dx > 0.0F ? y * centerX + centerX : -centerX - y * centerX;
                particles[i].baseY = dy > 0.0F ? y * centerY + edge : -edge - y * centerY;
            }
            // Phases run 0, 0.2, 0.4 up to about 5.8, so in mode 2 later particles take longer to
            // fall below 1.1 and arrive at the centre later.
            particles[i].phase = i == 0 ? 0.0 : particles[i-1].phase + 0.2F;
        }
    }
}
