/*
 * Robolectric tests of AdManager's interstitial and banner methods, which are driven by keys in
 * the default SharedPreferences. Each test first shows that, without isAdmob, the AdMob path adds
 * nothing. It then turns isAdmob on and checks what appears in the activity's RelativeLayout or on
 * screen as a dialog. Ad callbacks are checked only after idle() runs the main looper. The rule
 * helper reads a child's RelativeLayout rules to check where a banner was placed.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View.MeasureSpec;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh manager whose
     * loadingDialog starts null.
     */
    private final AdManager manager = new AdManager();
    private Activity activity;
    private RelativeLayout layout;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views can be attached to
        // it and dialogs shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    private void idle() {
        // Runs the tasks queued on the main looper, where the ad listeners' callbacks are expected
        // to arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rule(int index, int verb) {
        // getRules() is indexed by the verb constant; RelativeLayout.TRUE means the rule is set.
        return ((RelativeLayout.LayoutParams) layout.getChildAt(index).getLayoutParams()).getRules()[verb];
    }

    @Test
    public void admobInterstitialShowsOnlyWhenAdmobIsOn() {
        // Without isAdmob, no dialog appears.
        manager.loadInterstitial(activity);
        manager.showInterstitial();
        assertNull(ShadowDialog.getLatestDialog());

        preferences.edit().putBoolean("isAdmob", true).commit();
        manager.loadInterstitial(activity);
        manager.showInterstitial();
        // With isAdmob on, the loaded interstitial is shown as a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void admobBannersJoinTheLayoutAtTheirSizeAndPlace() {
        manager.showAdmobBanner(activity, layout, true);
        // With isAdmob off, no banner view is added.
        assertEquals(0, layout.getChildCount());

        preferences.edit().putBoolean("isAdmob", true).commit();
        manager.showAdmobBanner(activity, layout, true);
        manager.showAdmobSmartBanner(activity, layout, false);
        // The banners are measured in a 1000 by 2000 pixel box. The fixed banner keeps 320 dp, for
        // example 640 px at density 2, while the smart banner takes the full 1000.
        layout.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        assertEquals(Math.round(320 * activity.getResources().getDisplayMetrics().density), layout.getChildAt(0).getMeasuredWidth());
        assertEquals(1000, layout.getChildAt(1).getMeasuredWidth());
        // alignTop true pins the banner to the top; false pins it to the bottom and centres it
        // horizontally.
        assertEquals(RelativeLayout.TRUE, rule(0, RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals(RelativeLayout.TRUE, rule(1, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, rule(1, RelativeLayout.CENTER_HORIZONTAL));

        // After the AdBanner preference is changed, a non-empty long toast is expected.
        preferences.edit().putString("AdBanner", "").commit();
        manager.showAdmobBanner(activity, layout, true);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void facebookBannerFallsBackToAdmob() {
        // This first call adds a Facebook AdView pinned to the top.
        manager.showFacebookBanner(activity, layout, true, true, false);
        idle();
        assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(RelativeLayout.TRUE, rule(0, RelativeLayout.ALIGN_PARENT_TOP));

        // After isAdmob is turned on and fbBan is changed, this call adds an AdView at index 1.
        // Once the looper idles, a PublisherAdView follows at index 2; it is the AdMob banner that
        // FacebookBannerAdListener.onError shows.
        preferences.edit().putBoolean("isAdmob", true).putString("fbBan", "").commit();
        manager.showFacebookBanner(activity, layout, false, true, true);
        assertEquals(RelativeLayout.TRUE, rule(1, RelativeLayout.ALIGN_PARENT_BOTTOM));
        // Before idling, only the Facebook view has been added.
        assertEquals(2, layout.getChildCount());
        idle();
        assertTrue(layout.getChildAt(2) instanceof PublisherAdView);

        // The last two calls differ only in their final argument. With true, a PublisherAdView is
        // added at once; with false, nothing is added.
        manager.showFacebookBanner(activity, layout, false, false, true);
        assertTrue(layout.getChildAt(3) instanceof PublisherAdView);
        manager.showFacebookBanner(activity, layout, false, false, false);
        assertEquals(4, layout.getChildCount());
    }

    @Test
    public void facebookInterstitialShowsAfterItsLoadingDialog() {
        // With false, no loading dialog is created.
        manager.showFacebookInterstitial(activity, false);
        assertNull(manager.loadingDialog);

        manager.showFacebookInterstitial(activity, true);
        assertTrue(manager.loadingDialog.isShowing());
        // The user cannot cancel the loading dialog, so it stays until a listener dismisses it.
        assertFalse(shadowOf(manager.loadingDialog).isCancelable());
        idle();
        assertFalse(manager.loadingDialog.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // After idling, onAdLoaded has dismissed the loading dialog and shown the interstitial,
        // which is now the newest dialog.
        assertTrue(ad != manager.loadingDialog && ad.isShowing());

        preferences.edit().putString("fbFull", "").commit();
        manager.showFacebookInterstitial(activity, true);
        idle();
        assertFalse(manager.loadingDialog.isShowing());
        // After fbFull is changed, only the loading dialog appears and it is dismissed, which
        // matches the onError path.
        assertSame(manager.loadingDialog, ShadowDialog.getLatestDialog());
    }
}
