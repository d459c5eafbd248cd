/*
 * Plain stand-in for the AppsGeyser ad and analytics SDK, which is not served here and is not
 * rebuilt: it shows no ads and sends nothing. It reports the about dialog as enabled, and
 * showAboutDialog opens a plain dialog naming the app, so the app's about link runs.
 */
package com.appsgeyser.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

public final class AppsgeyserSDK {
    private static final FastTrackAdsController ADS_CONTROLLER = new FastTrackAdsController();

    private AppsgeyserSDK() {
    }

    public static void takeOff(Activity activity, String widgetId, String onStartEvent, String templateVersion) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static FastTrackAdsController getFastTrackAdsController() {
        return ADS_CONTROLLER;
    }

    public static void isAboutDialogEnabled(Activity activity, OnAboutDialogEnableListener listener) {
        listener.onDialogEnableReceived(true);
    }

    public static void showAboutDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public interface OnAboutDialogEnableListener {
        void onDialogEnableReceived(boolean isEnabled);
    }

    /** Places no ads. */
    public static final class FastTrackAdsController {
        public void showFullscreen(String placement, Activity activity) {
        }

        public void setBannerViewContainer(ViewGroup container) {
        }
    }
}
