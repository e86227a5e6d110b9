/*
 * Image view that loads remote or cached images through ChiliImageLoader, applying an optional
 * colour overlay and two watermarks. Each load method builds a lambda, stores it and runs it at
 * once. The lambda skips work when the URL equals the last one loaded; otherwise it records the
 * URL and runs the loader chain into this view. Overlay and watermark setters only update fields,
 * and the lambda reads those fields when it runs rather than when it is built. They must therefore
 * be called before a load, or before reloadImage, to take effect.
 */
package tv.chili.common.android.libs.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import tv.chili.common.android.libs.utils.ChiliImageLoader;

public class ChiliImageView extends AppCompatImageView {
    public static final int FULL_SIDE = -10;
    /**
     * Starts at -1, and overlayColorMode stays null until a setOverlay call, so the loader
     * receives that pair unchanged when no overlay was set.
     */
    private int overlayColor;
    private String lastLoadedUrl;
    private PorterDuff.Mode overlayColorMode;
    /**
     * Holds the most recent load request so reloadImage can replay it with the current overlay and
     * watermark settings.
     */
    private Runnable runnableReloadImage;

    private String preorderWaterMarkFormat;
    private String freeMode;

    public ChiliImageView(Context context) {
        super(context);
        overlayColor = -1;
        preorderWaterMarkFormat = null;
        freeMode = null;
    }

    public ChiliImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayColor = -1;
        preorderWaterMarkFormat = null;
        freeMode = null;
    }

    @SuppressWarnings("unused")
    public ChiliImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayColor = -1;
        preorderWaterMarkFormat = null;
        freeMode = null;
    }

    private ChiliImageLoader getLoader() {
        return ChiliImageLoader.getInstance(this);
    }

    /**
     * Defaults to DARKEN blending.
     */
    public void setOverlay(@ColorInt int overlayColor) {
        setOverlay(overlayColor, PorterDuff.Mode.DARKEN);
    }

    public void setPreorderWaterMark(String preoderFormat) {
        this.preorderWaterMarkFormat = preoderFormat;
    }

    public void setFreeMode(String freeMode) {
        this.freeMode = freeMode;
    }

    public void setOverlay(@ColorInt int overlayColor, PorterDuff.Mode mode) {
        this.overlayColor = overlayColor;
        this.overlayColorMode = mode;
    }

    public void loadImageUrl(String imageUrl, int imageWidth) {
        // An unset height and corner radius are passed down as -1.
        loadImageUrl(imageUrl, imageWidth, -1);
    }

    public void loadImageUrl(String imageUrl, int imageWidth, int imageHeight) {
        loadImageUrl(imageUrl, imageWidth, imageHeight, -1);
    }

    public void loadImageUrlHeight(String imageUrl, int imageHeight) {
        runnableReloadImage = () -> {
            // Repeat loads of the same URL are skipped: two calls with the same URL but different
            // heights only load the first, so call clearLastUrl to force a new load.
            if (lastLoadedUrl != null && lastLoadedUrl.equals(imageUrl)) return;
            lastLoadedUrl = imageUrl;
            getLoader().setPreorderWaterMark(preorderWaterMarkFormat)
                    .setAvodWaterMark(freeMode, "v")
                    .setOverlay(overlayColor, overlayColorMode)
                    .loadImageUrlHeight(imageUrl, imageHeight, -1, -1)
                    .into(this, null);
        };
        runnableReloadImage.run();
    }

    public void loadImageUrl(String imageUrl, int imageWidth, int imageHeight, int cornersRadius) {
        runnableReloadImage = () -> {
            if (lastLoadedUrl != null && lastLoadedUrl.equals(imageUrl)) return;
            lastLoadedUrl = imageUrl;
            getLoader().setPreorderWaterMark(preorderWaterMarkFormat)
                    .setAvodWaterMark(freeMode, "v")
                    .setOverlay(overlayColor, overlayColorMode)
                    .loadImageUrl(imageUrl, imageWidth, imageHeight, cornersRadius)
                    .into(this, null);
        };
        runnableReloadImage.run();
    }

    public void loadImageFromMemory(String imageUrl, int imageWidth, int imageHeight, int cornersRadius) {
        runnableReloadImage = () -> {
            if (lastLoadedUrl != null && lastLoadedUrl.equals(imageUrl)) return;
            lastLoadedUrl = imageUrl;
            getLoader().setPreorderWaterMark(preorderWaterMarkFormat)
                    .setAvodWaterMark(freeMode, "v")
                    .setOverlay(overlayColor, overlayColorMode)
                    .loadImageFromMemory(imageUrl, imageWidth, imageHeight, cornersRadius)
                    .into(this, null);
        };
        runnableReloadImage.run();
    }

    public void reloadImage() {
        // Does nothing unless clearLastUrl has run since the last load, because the stored lambda
        // stops on a matching URL; call both in that order to refresh.
        if(runnableReloadImage != null)runnableReloadImage.run();
    }

    public void clearLastUrl(){
        lastLoadedUrl = null;
    }

    @SuppressWarnings("unused")
    public void clear() {
    }
}
