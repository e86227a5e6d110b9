// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship;

public class PrivacyManager {
    public enum Feature { ANALYTICS, PUSH, IN_APP_AUTOMATION, MESSAGE_CENTER, CONTACTS, TAGS_AND_ATTRIBUTES }
}
