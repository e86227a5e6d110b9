/*
 * Holds the playback position, the buffered position, the duration and a live flag for data
 * binding. Each setter stores its value and then notifies that property's BR id so bound views
 * refresh. Getters return the stored value without notifying.
 */
package tv.chili.player.android.models;

import androidx.databinding.BaseObservable;

import tv.chili.player.android.BR;

public class PlaybackViewModel extends BaseObservable {
    private long position;
    private long bufferedPosition;
    private long duration;
    private boolean isLive;

    public long getBufferedPosition() {
        return this.bufferedPosition;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getPosition() {
        return this.position;
    }

    public boolean getIsLive() {
        return this.isLive;
    }

    /**
     * Notification fires even when the new value equals the old one, so every call triggers a
     * rebind of that property.
     */
    public void setBufferedPosition(final long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        this.notifyPropertyChanged(BR.bufferedPosition);
    }

    public void setDuration(final long duration) {
        this.duration = duration;
        this.notifyPropertyChanged(BR.duration);
    }

    public void setIsLive(final boolean isLive) {
        this.isLive = isLive;
        this.notifyPropertyChanged(BR.isLive);
    }

    public void setPosition(final long position) {
        this.position = position;
        this.notifyPropertyChanged(BR.position);
    }
}
