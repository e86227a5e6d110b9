// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the listener of finished queued tasks; it is a GlobalCallback under the name some callers use.
package com.selligent.sdk;

class QueueManager {
    interface TaskCompleted extends GlobalCallback {
        void onTaskCompleted(Object result);

        @Override
        default void onAfterProcess(Object result) {
            onTaskCompleted(result);
        }
    }
}
