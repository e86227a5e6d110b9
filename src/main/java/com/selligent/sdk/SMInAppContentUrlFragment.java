package com.selligent.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * <p>A Fragment implementation to display the URL contents of an In-App messages.</p>
 */
public class SMInAppContentUrlFragment extends SMInAppContentFragment {

    /**
     * <p>Initialize the {@link SMInAppContentUrlFragment} with the content having this category</p>
     * @param category : category of In-App contents
     */
    public static SMInAppContentUrlFragment newInstance(String category)
    {
        SMInAppContentUrlFragment fragment = null;
        try
        {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
                return null;
            }

            fragment = new SMInAppContentUrlFragment();
            SMInAppContentFragment.initialize(fragment, SMContentType.Url, category, 1);
        }
        catch (
                Exception e)
        {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
        }

        return fragment;
    }

    @Override
    void bindContentView(View view) {
        WebView webView = (SMWebView) view.findViewById(R.id.sm_inappcontent_web_view);

        if (hasContent()) {
            SMInAppContent content = this.content.get(0);

            // load the provided URL
            webView.loadUrl(content.text.toString());
            onContentOpened(content);
        }
    }

    @Override
    View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_web_view, container, false);

        // Without content, the web view stays blank and nothing is reported as displayed.
        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            WebView webView = (SMWebView) view.findViewById(R.id.sm_inappcontent_web_view);

            // set a default chrome client
            webView.setWebChromeClient(createChromeClient());
            // activate JS by default
            webView.getSettings().setJavaScriptEnabled(true);

            // load the provided URL
            webView.loadUrl(content.text.toString());
            onContentOpened(content);
        }


        return view;
    }

    /**
     * Separate factory so subclasses in the package can supply another chrome client.
     */
    WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }
}
