/*
 * Robolectric tests of the first-launch flow. StartActivity hands over to AppIntroActivity while
 * isFirsttime is unset or true. Passing every intro slide stores false and starts StartActivity
 * again, unless the intro was opened with the fromApp extra. Storage permissions are granted
 * before each test, so the intro has seven slides and no permission slide to hold Next.
 */
package com.belnorex.keyboard.keyboardvault.ramadan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.belnorex.keyboard.keyboardvault.intro.AppIntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchRunsTheIntroOnceAndLaterLaunchesStay() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent intro = shadowOf(start).getNextStartedActivity();
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        // finish() has been called, so the start screen is not left under the intro.
        assertTrue(start.isFinishing());

        AppIntroActivity activity = passAllSlides(intro);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isFirsttime", true));
        // The intro starts StartActivity again, which, with isFirsttime now false, stays open and
        // starts nothing.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void introOpenedFromTheAppOnlyCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppIntroActivity.class).putExtra("fromApp", true);
        // With fromApp true, passing the last slide starts nothing and only finishes the intro.
        assertNull(shadowOf(passAllSlides(intent)).getNextStartedActivity());
    }

    private static AppIntroActivity passAllSlides(Intent intent) {
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class, intent).setup().get();
        // Seven clicks: the first six advance, and the seventh, on the last slide, calls
        // onLastSlidePassed, which is expected to finish the activity.
        for (int page = 0; page < 7; page++) {
            assertFalse(activity.isFinishing());
            activity.findViewById(agency.tango.materialintroscreen.R.id.intro_next).performClick();
        }
        assertTrue(activity.isFinishing());
        return activity;
    }
}
