/*
 * Decides whether a device may send tracking data by comparing a selector percentage with a
 * per-device random number from 1 to 99. That number is kept in the private "Conviva" shared
 * preferences under "srn". isDeviceEnabledForSampling is the entry point: it allows tracking when
 * no selector or action is set, and otherwise delegates to isDevicePartOfSampling, which lazily
 * creates or clears the stored number. The two static factories build instances that always allow
 * (percentage 100) or always deny (percentage 0) tracking. A decision label is kept in
 * samplingDecision for callers to read.
 */
package com.conviva.apptracker.configuration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.sampling.Action;
import com.conviva.apptracker.sampling.Sampling;
import com.conviva.apptracker.sampling.SamplingDecision;
import com.conviva.apptracker.sampling.Selector;

import java.util.Random;

public class ControlledIngestion implements Configuration {

    private final String TAG = ControlledIngestion.class.getSimpleName();

    private Selector sel;
    private Action act;
    private final int MAX_PERCENTAGE =  100;
    private int previousSavedNo;
    /**
     * Starts as DERIVED; it becomes DEFAULT when sel or act is missing, when the sampling level is
     * neither RCFG nor NONE, and in the sampling factory.
     */
    private String samplingDecision = SamplingDecision.DERIVED.toString();

    /**
     * Check whether this device is allowed to track based on the sampling configuration
     *
     * @param context Context used to access the cached random number
     *
     * @return true if the device is allowed to track
     *         false if the device is not allowed to track
     */
    public boolean isDeviceEnabledForSampling (Context context) {
        if (sel == null || act == null) {
            setSamplingDecision(SamplingDecision.DEFAULT.name());
            return true;
        }
        return isDevicePartOfSampling(context);
    }

    /**
     * Function calculates which percentage tracked device belongs to and allows custom event to track
     * based on sampling configuration
     * @param context
     * @return true if device belongs to percentage range allowed
     * else false
     */
    private boolean isDevicePartOfSampling (Context context) {

        // Out-of-range percentages (negative, or 100 and above) allow every device and drop the
        // stored number, so a later valid percentage draws a fresh one.
        if (sel.getPct() < 0 || sel.getPct() >= MAX_PERCENTAGE) {
            clearPreviousCachedRandomNumber(context);
            Logger.d(TAG, "Previous cached number reset to "+ 1);
            Logger.d(TAG, "Percentage number is " + sel.getPct());
            return true;
        }

        // Zero percent denies tracking and also drops the stored number.
        if (sel.getPct() == 0) {
            clearPreviousCachedRandomNumber(context);
            return false;
        }

        // Sampling levels other than RCFG or NONE, compared ignoring case, skip sampling and allow
        // tracking.
        if(!act.getSl().equalsIgnoreCase(Sampling.RCFG.toString()) && !act.getSl().equalsIgnoreCase(Sampling.NONE.toString())) {
            setSamplingDecision(SamplingDecision.DEFAULT.name());
            return true;
        }

        // The cached number is read, and created if absent, before the level check, so a NONE
        // level still stores a number yet always denies. Example: with percentage 30, a stored 25
        // passes and a stored 42 is rejected; with numbers 1 to 99 this admits 30 of the 99
        // values.
        if (getPreviousCachedRandomNumber(context) > sel.getPct() || !act.getSl().equalsIgnoreCase(Sampling.RCFG.toString())) {
            return false;
        }

        Logger.d(TAG, "Previous cached number is " + previousSavedNo);
        Logger.d(TAG, "Percentage number is " + sel.getPct());

        return true;
    }

    private Integer getPreviousCachedRandomNumber(Context context) {

        final String CONVIVA_PREF_FILENAME = "Conviva";
        final String CONVIVA_SAVED_RANDOM_NUMBER = "srn";

        SharedPreferences pref = context.getSharedPreferences(CONVIVA_PREF_FILENAME, Context.MODE_PRIVATE);
        if (pref != null) {
            // Zero means no number was stored, since generated numbers are never below 1.
            previousSavedNo = pref.getInt(CONVIVA_SAVED_RANDOM_NUMBER, 0);

            if (previousSavedNo == 0) {
                int deviceRandomNumberPercent = getRandomPercentageNo();
                setPreviousCachedRandomNumber(deviceRandomNumberPercent, pref);
            }
        }
        // If no preferences object is returned, the value from an earlier call on this instance is
        // returned.
        return previousSavedNo;
    }

    @SuppressLint("ApplySharedPref")
    private void setPreviousCachedRandomNumber(int randomNumber, SharedPreferences pref) {
        final String CONVIVA_SAVED_RANDOM_NUMBER = "srn";

        this.previousSavedNo = randomNumber;
        if (pref != null) {
            // commit writes synchronously, so the number is persisted before sampling continues;
            // the lint warning that prefers apply is suppressed for this.
            pref.edit().putInt(CONVIVA_SAVED_RANDOM_NUMBER, randomNumber).commit();
        }
    }

    @SuppressLint("ApplySharedPref")
    private void clearPreviousCachedRandomNumber(Context context) {
        final String CONVIVA_PREF_FILENAME = "Conviva";
        final String CONVIVA_SAVED_RANDOM_NUMBER = "srn";

        SharedPreferences pref = context.getSharedPreferences(CONVIVA_PREF_FILENAME, Context.MODE_PRIVATE);

        if (pref != null) {
            pref.edit().remove(CONVIVA_SAVED_RANDOM_NUMBER).commit();
        }
    }
    private int getRandomPercentageNo() {
        Random r = new Random();
        int MAX_ADS_EVENT = 100;
        // nextInt(100) yields 0 to 99; zero is redrawn, so the result is 1 to 99 and never matches
        // the "absent" value 0.
        int userRandomNumberPercent = r.nextInt(MAX_ADS_EVENT);
        while (userRandomNumberPercent < 1) {
            userRandomNumberPercent = getRandomPercentageNo();
        }

        return userRandomNumberPercent;
    }

    /**
     * Percentage 100 sends isDevicePartOfSampling down the out-of-range branch, so the device is
     * always enabled.
     */
    public static ControlledIngestion getControlledIngestionForSampling() {
        ControlledIngestion controlledIngestion = new ControlledIngestion();
        Selector selector = new Selector();
        selector.setPct(100);
        controlledIngestion.sel = selector;
        controlledIngestion.act = new Action();
        controlledIngestion.setSamplingDecision(SamplingDecision.DEFAULT.name());
        return controlledIngestion;
    }

    public static ControlledIngestion getControlledIngestionForNonSampling() {
        ControlledIngestion controlledIngestion = new ControlledIngestion();
        Selector selector = new Selector();
        selector.setPct(0);
        controlledIngestion.sel = selector;
        Action action = new Action();
        action.setSl(Sampling.NONE.toString());
        controlledIngestion.act = action;

        return controlledIngestion;
    }

    public int getPreviousSavedNo() {
        return this.previousSavedNo;
    }

    public Selector getSel() {

        // Never returns null; a missing selector yields a new Selector that is not stored.
        return sel != null ? sel : new Selector();
    }

    public void setSamplingDecision(String sd) {
        this.samplingDecision = sd;
    }

    public String getSamplingDecision() {
        return this.samplingDecision;
    }

    @Override
    public @NonNull
    Configuration copy() {
        // Returns this same instance, so changes made through the result also change this object.
        return this;
    }
}
