/*
 * Plain holder for ad settings: unit ids, visibility switches and two integer delays. @Keep stops
 * code shrinking from removing or renaming it, so code that fills fields by name still finds them.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads;

import androidx.annotation.Keep;

@Keep
public class AdsModel {
    public String admob_app_id;
    public String admob_native;
    public String admob_interstitial;
    public String admob_interstitial_splash_id;
    public String admob_app_open;
    public int ad_delay;
    public boolean admob_interstitial_visible;
    public boolean admob_interstitial_splash_visible;
    public boolean native_adapter_visible;
    public boolean admob_native_visible;
    public boolean admob_app_open_visible;
    public int app_open_interstitial_delay;
}
