/*
 * Checks the static MediaMetricsBuilders helpers against the platform's media metrics builders.
 * One test sets the audio underrun count on a playback metrics builder. The other resets the track
 * state and sets the container MIME type and language on a track change builder.
 */
package app.notes.ui

import android.media.metrics.TrackChangeEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaMetricsBuildersTest {
    @Test fun playbackMetrics() {
        val b = MediaMetricsBuilders.newPlaybackMetricsBuilder()
        MediaMetricsBuilders.setUnderrunCount(b, 7)
        assertEquals(7, b.build().audioUnderrunCount)
    }

    @Test fun trackChangeEvent() {
        val b = TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).setTrackState(TrackChangeEvent.TRACK_STATE_ON)
        // The builder starts with the track on, so the reset shows up as TRACK_STATE_OFF after
        // build.
        MediaMetricsBuilders.resetTrackState(b)
        MediaMetricsBuilders.setContainerMimeType(b, "audio/mp4")
        MediaMetricsBuilders.setLanguage(b, "fr")
        val e = b.build()
        assertEquals(TrackChangeEvent.TRACK_STATE_OFF, e.trackState)
        assertEquals("audio/mp4", e.containerMimeType)
        assertEquals("fr", e.language)
    }
}
