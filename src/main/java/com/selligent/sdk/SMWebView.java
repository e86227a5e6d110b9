/*
 * A WebView with fixed settings for showing messages: pinch zoom without on-screen buttons, no
 * file access, overlay scrollbars that fade and a transparent background. loadImage wraps an image
 * URL in a small HTML page whose CSS centres the image and scales a large one down to fit the
 * view.
 */
package com.selligent.sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

class SMWebView extends WebView {
    public SMWebView(Context context) {
        super(context);
        init();
    }

    public SMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this after super, so views inflated from XML get the same settings as
     * views built in code.
     */
    public void init() {
        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLoadsImagesAutomatically(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        // Transparent ARGB, so the activity background shows wherever the image does not cover the
        // view.
        setBackgroundColor(0x00000000);
    }

    public void loadImage(String imageUrl) {
        String html = buildImageHtml(imageUrl);
        // The markup is passed as plain text, not base64, with UTF-8 as the encoding argument.
        loadData(html, "text/html; charset=UTF-8", "UTF-8");
    }

    String buildImageHtml(String urlImage) {
        StringBuilder htmlCode = new StringBuilder();

        htmlCode.append("<!DOCTYPE html>\n");
        htmlCode.append("<html>\n");
        htmlCode.append("<head>\n");
        htmlCode.append("<meta http-equiv='Content-Type' content='text/html' charset='UTF-8' />\n");
        htmlCode.append("<style>\n");
        htmlCode.append("*{padding:0px;margin:0px}\n ");
        htmlCode.append("html,body{width:100%;height:100%}\n ");

        int sdkVersion = DeviceManager.getSdkInt();
        // Below Lollipop the image is centred with an inline-block pseudo-element and
        // vertical-align; from Lollipop it is placed at 50%/50% and shifted back by
        // translate(-50%,-50%). In both, max-width and max-height shrink a large image while a
        // small one keeps its size.
        if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            htmlCode.append("div{width: 100%;height: 100%;text-align:center}\n ");
            htmlCode.append("div:before{content: '';display: inline-block;height: 100%;vertical-align: middle;}\n ");
            htmlCode.append("img{max-width: 100%; max-height: 100%; vertical-align:middle}\n");
        } else {
            htmlCode.append("div{width: 100%;height: 100%; position:relative;}\n ");
            htmlCode.append("img{max-width: 100%; max-height: 100%; position:absolute; display:inline-block; top:50%; left:50%; transform:translate(-50%,-50%)}\n");
        }

        htmlCode.append("</style>\n");
        htmlCode.append("</head>\n");
        htmlCode.append("<body>\n");
        htmlCode.append("<div>\n");
        // The URL is inserted verbatim between single quotes, without escaping.
        htmlCode.append("<img src='").append(urlImage).append("'/>\n");
        htmlCode.append("</div>\n");
        htmlCode.append("</body>\n");
        htmlCode.append("</html>");

        return htmlCode.toString();
    }

}
