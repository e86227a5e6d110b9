/*
 * Declares four click callbacks, each given the clicked View, for sign-in related actions.
 */
package tv.chili.billing.android.activities.binders;

import android.view.View;

public interface UserSignInHandler{
        void onClickForgotPassword(View view);
        void onClickSignIn(View view);
        void onClickSignUp(View view);
        void onClickSendWelcomeEmail(View view);
    }
