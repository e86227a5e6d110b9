// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the activity a tapped notification opens: it hands its intent to SMManager, which shows the message.
package com.selligent.sdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class SMNotificationActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SMManager.getInstance().checkAndDisplayMessage(getIntent(), this, null);
    }
}
