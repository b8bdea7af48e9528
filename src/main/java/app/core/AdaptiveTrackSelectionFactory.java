/*
 * Builds one sortable entry per track in a group, each with a flag for whether the track fits
 * under a pixel cap derived from the viewport limits. The first pass finds the smallest pixel
 * count among tracks that nearly fill the viewport. The second pass wraps every track with its
 * support value and that flag, and the built list is returned.
 */
package app.core;

import android.graphics.Point;

import java.util.List;

public final class AdaptiveTrackSelectionFactory implements ResultFactory {
    public final MethodDefinition parameters;
    public final int[] supportFlags;

    public AdaptiveTrackSelectionFactory(MethodDefinition parameters, int[] supportFlags) {
        this.parameters = parameters;
        this.supportFlags = supportFlags;
    }

    /**
     * formatSupport is indexed by track index, so it needs an entry for every track in
     * trackFormats.
     */
    @Override
    public final List createTrackSelection(int groupIndex, TrackFormats trackFormats, int[] formatSupport) {
        int maxPixels;
        MethodDefinition parameters = this.parameters;
        int groupSupport = this.supportFlags[groupIndex];
        int maxWidth = parameters.max_width;
        int maxHeight = parameters.max_height;
        boolean allowRotation = parameters.viewportOrientationMayChange;
        // If either viewport dimension is unbounded, no cap applies and every track counts as
        // within size.
        if (maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
        } else {
            maxPixels = Integer.MAX_VALUE;
            int trackIndex = 0;
            // The loop visits every track in the group.
            while (trackIndex < trackFormats.tracks.length) {
                Format format = trackFormats.tracks[trackIndex];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // Swap the viewport when rotation is allowed and the orientations differ
                        if (allowRotation && (width <= height ? 0 : 1) != (maxWidth <= maxHeight ? 0 : 1)) {
                            // For example, with rotation allowed, a 1080x1920 portrait track
                            // against a 1920x1080 viewport differs in orientation, so the viewport
                            // is treated as 1080x1920.
                            viewportHeight = maxWidth;
                            viewportWidth = maxHeight;
                        } else {
                            viewportWidth = maxWidth;
                            viewportHeight = maxHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. scaledWidth
                        // >= scaledHeight means the track is relatively at least as wide as the
                        // viewport, so it is fitted to the viewport width.
                        int scaledWidth = width * viewportHeight;
                        int scaledHeight = height * viewportWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            // Ceiling division gives the fitted height. For a 1280x720 track in a
                            // 1920x1080 viewport, both products are 1382400, so point = (1920,
                            // 1383679/1280 = 1080).
                            point = new Point(viewportWidth, (scaledHeight + width - 1) / width);
                        } else {
                            point = new Point((scaledWidth + height - 1) / height, viewportHeight);
                        }
                        int pixelCount = width * height;
                        // A track qualifies when both dimensions reach 98% of the fitted size,
                        // truncated to int, and the smallest qualifying pixel count becomes the
                        // cap. For a fitted 1920x1080, the thresholds are 1881 and 1058, so a
                        // 1920x1080 track qualifies and sets the cap to 2073600.
                        if (width >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
                trackIndex++;
            }
        }
        // If no track qualified, maxPixels stays Integer.MAX_VALUE, and every track below counts
        // as within size.
        ListBuilder4 comparableList = new ListBuilder4();
        for (int trackIndex = 0; trackIndex < trackFormats.tracks.length; trackIndex++) {
            Format format = trackFormats.tracks[trackIndex];
            int pixelCount = -1;
            // A track with unknown width or height keeps pixelCount -1, so it is within size only
            // when no cap applies.
            if (format.width != -1 && format.height != -1) {
                pixelCount = format.width * format.height;
            }
            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            comparableList.addValue(new Sortable(groupIndex, trackFormats, trackIndex, parameters, formatSupport[trackIndex], withinMaxSize));
        }
        return comparableList.build();
    }
}
