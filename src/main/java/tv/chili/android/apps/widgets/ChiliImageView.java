/*
 * An image view that loads remote or in-memory images through a shared loader, applying the
 * overlay color and watermark settings stored on the view. Each load method stores a closure in
 * runnableReloadImage and runs it at once. The closure skips the load when the URL equals
 * lastLoadedUrl, so repeated calls with the same URL do nothing until clearLastUrl resets it. The
 * closure reads the overlay and watermark fields only when it runs, so the setters must be called
 * before a load or reload to take effect.
 */
package tv.chili.android.apps.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.common.android.libs.utils.ChiliImageLoader;

public class ChiliImageView extends AppCompatImageView {

    public static final int FULL_SIDE = -10;
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(ChiliImageView.class);
    /**
     * Passed unchanged to the loader together with overlayColorMode, which stays null until
     * setOverlay is called.
     */
    private int overlayColor = -1;
    private PorterDuff.Mode overlayColorMode;
    /**
     * Holds the most recent load request so reloadImage can run it again.
     */
    private Runnable runnableReloadImage;
    private String lastLoadedUrl;

    private String preorderWaterMarkFormat = null;
    private String freeMode = null;

    public ChiliImageView(final Context context) {
        super(context);
    }

    public ChiliImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ChiliImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadImageUrl(final String imgUrl, final int tileSize) {

        // tileSize becomes the width and the height is -1; the three-argument overload then adds a
        // verticalPos of -1.
        loadImageUrl(imgUrl, tileSize, -1);

    }

    private ChiliImageLoader getLoader() {
        return ChiliImageLoader.getInstance(this);
    }

    public void setOverlay(final int color, final PorterDuff.Mode colorMode) {
        this.overlayColor = color;
        this.overlayColorMode = colorMode;
    }

    public void loadImageUrl(final String imgUrl, final int width, final int height) {
        loadImageUrl(imgUrl, width, height, -1);
    }

    public void setOverlay(final int color) {
        // Uses DARKEN as the default blend mode.
        setOverlay(color, PorterDuff.Mode.DARKEN);
    }

    public void loadImageUrl(final String imgUrl, final int width, final int height, final int verticalPos) {

        runnableReloadImage = () -> {
            final String lastUrl = ChiliImageView.this.lastLoadedUrl;
            // For example, loading "a" and then "a" again loads once, while "a", "b", "a" loads
            // three times, because only the last URL is remembered.
            if ((lastUrl == null) || !lastUrl.equals(imgUrl)) {

                // The URL is recorded before the load starts, so a later call with the same URL is
                // skipped whatever the outcome of this load.
                ChiliImageView.this.lastLoadedUrl = imgUrl;
                getLoader().setPreorderWaterMark(preorderWaterMarkFormat).setAvodWaterMark(freeMode, "v").setOverlay(overlayColor, overlayColorMode)
                           .loadImageUrl(imgUrl, width, height, verticalPos).into(ChiliImageView.this, null);

            }

        };
        runnableReloadImage.run();
    }

    public void clear() {
        // intentionally does nothing
    }


    public void clearLastUrl() {
        this.lastLoadedUrl = null;
    }


    public void loadImageFromMemory(final String imgUrl, final int width, final int height, final int verticalPos) {

        runnableReloadImage = () -> {
            final String lastUrl = ChiliImageView.this.lastLoadedUrl;
            if ((lastUrl == null) || !lastUrl.equals(imgUrl)) {

                ChiliImageView.this.lastLoadedUrl = imgUrl;
                getLoader().setPreorderWaterMark(preorderWaterMarkFormat).setAvodWaterMark(freeMode, "v").setOverlay(overlayColor, overlayColorMode)
                           .loadImageFromMemory(imgUrl, width, height, verticalPos).into(ChiliImageView.this, null);

            }

        };
        runnableReloadImage.run();
    }

    public void loadImageUrlHeight(final String imgUrl, final int height) {


        runnableReloadImage = () -> {
            final String lastUrl = ChiliImageView.this.lastLoadedUrl;
            if ((lastUrl == null) || !lastUrl.equals(imgUrl)) {

                ChiliImageView.this.lastLoadedUrl = imgUrl;
                // The width and verticalPos are passed as -1, so only the height is given for this
                // request.
                getLoader().setPreorderWaterMark(preorderWaterMarkFormat).setAvodWaterMark(freeMode, "v").setOverlay(overlayColor, overlayColorMode)
                           .loadImageUrlHeight(imgUrl, height, -1, -1).into(ChiliImageView.this, null);

            }

        };
        runnableReloadImage.run();

    }

    /**
     * The replayed closure still compares its URL against lastLoadedUrl, so a reload with an
     * unchanged URL does nothing unless clearLastUrl ran first. It also does nothing if no load
     * method has been called yet.
     */
    public void reloadImage() {
        if (runnableReloadImage != null) {
            runnableReloadImage.run();
        }

    }

    public void setFreeMode(final String c) {
        this.freeMode = c;
    }

    public void setPreorderWaterMark(final String format) {
        this.preorderWaterMarkFormat = format;
    }
}
