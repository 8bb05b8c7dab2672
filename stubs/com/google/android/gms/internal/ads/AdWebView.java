/* Stand-in for the Mobile Ads SDK's ad web view. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import adcore.ActionOptions;
import adcore.ActionSpec;

import app.overlay.OverlayActivity;

public class AdWebView extends WebView {
    public final AdOverlayController overlayController = new AdOverlayController();
    public OverlayActivity overlay;
    public boolean inOverlay;

    public AdWebView(Context context) {
        super(context);
    }

    public View E() {
        return this;
    }

    public Context t0() {
        return getContext();
    }

    public void G0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }

    /** The overlay showing this web view, if any. */
    public OverlayActivity G() {
        return overlay;
    }

    /** Sends an event with its data to the ad's script. */
    public void e(String name, JSONObject data) {
        evaluateJavascript(name + "(" + data + ");", null);
    }

    /** Runs the action in the ad's script. */
    public void a0(ActionSpec action, ActionOptions options) {
        e(action.name(), options.params());
    }

    public AdOverlayController f() {
        return overlayController;
    }

    /** Resumes the web view. */
    public void j0() {
        onResume();
    }

    /** Stops loading as the overlay closes. */
    public void K() {
        stopLoading();
    }
}
