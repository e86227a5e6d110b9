/*
 * Puts a Video's title into the Leanback details description title; a null item leaves the view
 * unchanged, and subtitle and body stay untouched.
 */
package tv.chili.player.android.presenters;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import tv.chili.userdata.android.models.Video;

public class DetailsDescriptionPresenter extends AbstractDetailsDescriptionPresenter {
    @Override
    protected void onBindDescription(final ViewHolder viewHolder, final Object item) {
        final Video video = (Video) item;

        if (video != null) {
            viewHolder.getTitle().setText(video.getTitle());
        }
    }
}
