// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// the base of the SDK's screens: an AppCompat activity.
package com.melvarel.sdk;

import androidx.appcompat.app.AppCompatActivity;

class SMBaseActivity extends AppCompatActivity {
}
