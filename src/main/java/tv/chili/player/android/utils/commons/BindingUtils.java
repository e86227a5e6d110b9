/*
 * Turns millisecond playback times into whole seconds for SeekBar values and into an hh:mm:ss
 * label. Every setter rounds through getTotalSeconds, so the bar and the label agree. A zero or
 * negative time zeroes the bar or clears the label, except for the buffered position, which is
 * left unchanged.
 */
package tv.chili.player.android.utils.commons;

import android.annotation.SuppressLint;
import android.widget.SeekBar;
import android.widget.TextView;

public class BindingUtils {
    /**
     * Hours are not wrapped. For example, 3,725,400 ms rounds to 3725 s, which gives 5 s, 62 % 60
     * = 2 min and 1 h, so the label reads "01:02:05".
     */
    @SuppressLint({"DefaultLocale"})
    private static String getTimePositionString(long currentTimeInMill) {
        long totalTimeInSeconds = getTotalSeconds(currentTimeInMill);
        long seconds = totalTimeInSeconds % 60;
        long minutes = (totalTimeInSeconds / 60) % 60;
        long hours = totalTimeInSeconds / 3600;
        return String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
    }

    // Rounds milliseconds to the nearest second.
    private static long getTotalSeconds(long currentTimeInMill) {
        // Half a second rounds up: 1499 ms gives 1 and 1500 ms gives 2.
        return (currentTimeInMill + 500L) / 1000L;
    }

    public static void setBufferedProgressPosition(SeekBar bufferProgress, long currentTimeInMill) {
        // Unlike the other setters, a zero or negative value leaves the secondary progress as it
        // was instead of resetting it.
        if (currentTimeInMill > 0) {
            bufferProgress.setSecondaryProgress((int) getTotalSeconds(currentTimeInMill));
        }
    }

    public static void setProgressMax(SeekBar progress, long totalTimeInMill) {
        if (totalTimeInMill > 0) {
            progress.setMax((int) getTotalSeconds(totalTimeInMill));
        } else {
            progress.setMax(0);
        }
    }

    public static void setProgressPosition(SeekBar progress, long currentTimeInMill) {
        if (currentTimeInMill > 0) {
            progress.setProgress((int) getTotalSeconds(currentTimeInMill));
        } else {
            progress.setProgress(0);
        }
    }

    public static void setTimePosition(TextView textView, long positionInMill) {
        if (positionInMill > 0) {
            textView.setText(getTimePositionString(positionInMill));
        } else {
            // A null text leaves the label empty for a zero or negative position instead of
            // showing "00:00:00".
            textView.setText(null);
        }
    }
}
