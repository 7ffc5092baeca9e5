/*
 * Each method forwards exactly one call to an android.media.metrics builder; only
 * newPlaybackMetricsBuilder returns anything.
 */
package app.notes.ui;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * Static wrappers around the android.media.metrics builders.
 */
public final class MediaMetricsBuilders {
    /**
     * The android.media.metrics classes exist only from API level 31, so callers on older devices
     * must not reach these methods.
     */
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void setUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    /**
     * Marks the track as off, the state used when no track of that kind is playing.
     */
    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
