/*
 * Shows a message full-screen in an SMWebView below the toolbar from MainActivity. setupWebView
 * loads message.text by type: an image page for Image, base64 HTML for Html and a live URL for
 * anything else, where JavaScript is on, links pass through handleUrl and the back and forward
 * items are re-tinted as history changes. The web view is created once and kept in a field, so
 * initToolbar can run again after a configuration change and simply reattach it. An app-supplied
 * SMManager.webViewNavigationOverride decides per link whether to continue, close or open the link
 * outside.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SMViewActivity extends MainActivity
{
    // Created on the first setupWebView and kept afterwards; a configuration change detaches and
    // reattaches this same instance, so the loaded page and its history survive.
    SMWebView webView;
    RelativeLayout container;

     // Forwarders to the MainActivity implementations; the overrides below call them before doing
     // their own work.
     void restoreBaseState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
     void saveBaseState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
     void superInitToolbar() {super.initToolbar();}
     // Inflates menu_view through the base helper; onCreateOptionsMenu returns its result.
     public boolean superOnCreateOptionsMenu(Menu menu) {return super.onCreateOptionsMenu(menu, R.menu.menu_view);}

    // Returns true when the override stopped navigation, which tells the WebViewClient to cancel
    // the load. With no override, or on ResumeNavigation, it returns false and the web view loads
    // the URL itself; an exception from the override is logged and treated as ResumeNavigation.
    boolean  handleUrl(String url, Activity activity) {
        boolean isHandled = false;
        if (SMManager.webViewNavigationOverride != null) {
            SMWebViewNavigationOption option = null;

            try {
                option = SMManager.webViewNavigationOverride.shouldHandleURL(activity, url);
            } catch (Exception e) {
                option = SMWebViewNavigationOption.ResumeNavigation;
                SMLog.e("SM_SDK", "An error occured while handling the URL", e);
            }

            switch (option) {
                case StopNavigation:
                    activity.finish();
                    isHandled = true;
                    break;

                // Hands the URL to an app registered for ACTION_VIEW on it, then closes this
                // screen.
                case StopNavigationAndExecuteDeeplink:
                    Intent deepLinkTemp = new Intent();
                    deepLinkTemp.setAction(Intent.ACTION_VIEW);
                    deepLinkTemp.setData(Uri.parse(url));
                    activity.startActivity(deepLinkTemp);
                    activity.finish();
                    isHandled = true;
                    break;

                case ResumeNavigation:
                    break;

            }
        }

        return isHandled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result = superOnCreateOptionsMenu(menu);

        // Only Url messages make the back and forward group visible here; null, image and HTML
        // messages leave it as inflated.
        if (message != null && message.messageType == SMMessageType.Url) {
            menu.setGroupVisible(R.id.sm_action_url_navigation_group, true);
        }

        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout comes from the base initLayout; the web view is built in initToolbar, not
        // here.
        super.initLayout(savedInstanceState, R.layout.activity_view);
    }

    @Override
    void initToolbar() {
        // After a configuration change setContentView has installed a new layout, so setupWebView
        // must run after it to find the fresh container and put the retained web view into it.
        superInitToolbar();
        setupWebView();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Base state goes first; the web view then adds its history to the same bundle. Nothing
        // extra is saved if the web view was never created.
        saveBaseState(savedInstanceState);

        if(webView != null){
            webView.saveState(savedInstanceState);
        }


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreBaseState(savedInstanceState);

        if(webView != null){
            webView.restoreState(savedInstanceState);
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The retained web view must leave its old parent before the layout is replaced, because
        // addView in setupWebView throws IllegalStateException for a child that already has a
        // parent.
        if(webView != null){
            container.removeView(webView);

        }

        superOnConfigurationChanged(newConfig);

        // Reinflating picks up resources for the new configuration; initToolbar then rebuilds the
        // toolbar and reattaches the web view.
        setContentView(R.layout.activity_view);

        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
        {
            // Home closes the screen and consumes the event without reaching the base handler.
            finish();
            return true;
        }
        else if (id == R.id.sm_action_navigation_back)
        {
            // Navigation items act on the web view and then, like every other id except home, also
            // reach the base handler below.
            goBack();
        }
        else if (id == R.id.sm_action_navigation_forward)
        {
            goForward();
        }
        else
        {
            // Any other id goes to onButtonClicked before the base handler.
            onButtonClicked(id);
        }

        return superOnOptionsItemSelected(item);
    }

    void setupWebView()
    {
        // Looked up on every call, since after a configuration change the previous container
        // belongs to a discarded layout.
        container = (RelativeLayout)findViewById(R.id.sm_view_container);
        // Content is loaded only on creation; a retained web view keeps its page and is just
        // re-added.
        if(webView == null)
        {
            RelativeLayout.LayoutParams params = createLayoutParams();

            webView = createWebView();
            webView.setLayoutParams(params);

            // With no message the web view stays empty but is still added to the layout.
            if(message == null){
                //Do nothing
            }
            else if (message.messageType == SMMessageType.Image) {
                webView.loadImage(message.text);
            }
            else if(message.messageType == SMMessageType.Html){
                // Base64 keeps characters such as # and % in the markup from being read as URL
                // syntax by loadData; getBytes uses the platform charset, UTF-8 on Android,
                // matching the declared charset.
                String data = Base64.encodeToString(message.text.getBytes(), Base64.NO_PADDING);
                webView.loadData(data, "text/html; charset=UTF-8", "base64");

            }
            else
            {
                webView.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public void onLoadResource(WebView view, String url)
                    {
                        updateNavigationButtons();
                    }
                });

                // Only live URL pages get JavaScript and DOM storage; image and HTML messages keep
                // WebView defaults plus SMWebView's settings.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);

                webView.setWebChromeClient(createWebChromeClient());

                webView.setWebViewClient(createWebViewClient());
                webView.loadUrl(message.text);
            }
        }

        container.addView(webView);
    }

    void updateMenuItem(int menuItemId, boolean isEnabled)
    {
        // textColor and disabledColor come from the base class; icons are tinted by multiplying
        // with the chosen colour.
        int tintColor = isEnabled ? textColor : disabledColor;

        // menu is null until the options menu exists, so resource loads before then change
        // nothing. Both navigation ids are expected in menu_view, since findItem's result is used
        // without a check.
        if (menu != null)
        {
            MenuItem menuItem = menu.findItem(menuItemId);
            menuItem.setEnabled(isEnabled);

            // Both branches apply the same MULTIPLY tint; from Q the ColorFilter form is used
            // because the int-and-mode overload is deprecated there.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                Drawable menuItemIcon = menuItem.getIcon();
                menuItemIcon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
            }
            else {
                menuItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    void updateNavigationButtons()
    {
        if (webView != null)
        {
            // Runs on every resource load, so the buttons follow the history as pages and their
            // sub-resources load.
            updateMenuItem(R.id.sm_action_navigation_back, webView.canGoBack());
            updateMenuItem(R.id.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    void goBack()
    {
        if (webView != null) {
            webView.goBack();
        }
    }

    void goForward()
    {
        if (webView != null) {
            webView.goForward();
        }
    }

    //region Testability
    RelativeLayout.LayoutParams createLayoutParams() {
        // Fills the container in both directions.
        return new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    SMWebView createWebView(){
        return new SMWebView(this);
    }

    WebViewClient createWebViewClient(){
        WebViewClient newClient;

        // Below N the system only calls the String overload of shouldOverrideUrlLoading, from N
        // the WebResourceRequest one; each variant routes the URL through handleUrl.
        if(DeviceManager.getSdkInt() < Build.VERSION_CODES.N) {
            final Activity activity = this;
            //Implements this method to avoid the url to be opened within the user default browser
            newClient = new WebViewClient() {
                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean isHandled = handleUrl(url, activity);

                    if (isHandled) {
                        return true;
                    }

                    // Not handled: the base returns false, so the web view loads the URL itself
                    // instead of opening a browser.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }
            };
        } else {
            final Activity activity = this;
            newClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    boolean isHandled = handleUrl(url, activity);

                    if (isHandled) {
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }
            };
        }

        return newClient;
    }

    WebChromeClient createWebChromeClient() {
        WebChromeClient newClient = new WebChromeClient();
        return newClient;
    }
    //endregion
}
