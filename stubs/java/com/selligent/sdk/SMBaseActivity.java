// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the base of the SDK's screens: an AppCompat activity.
package com.selligent.sdk;

import androidx.appcompat.app.AppCompatActivity;

class SMBaseActivity extends AppCompatActivity {
}
