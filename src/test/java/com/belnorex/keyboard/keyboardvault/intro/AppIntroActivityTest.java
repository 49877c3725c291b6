/*
 * Robolectric tests of AppIntroActivity, driven through its pager and Next button. They check
 * which slides are added and in what order, which pictures the slides show, and how the storage
 * permission slide requests permission and receives results. They also check how a slide that
 * forbids moving on stops both Next and swipes, and how scrolling moves the slides' layouts.
 * Permissions are granted on the application before the activity is built, because the number of
 * slides depends on them. FirstSlide.nextEnabled is static, so reset() restores it after each
 * test.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import agency.tango.materialintroscreen.SlideFragment;
import com.belnorex.keyboard.keyboardvault.ramadan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Zero is PackageManager.PERMISSION_GRANTED, one for each of the two permissions.
     */
    private static final int[] GRANTED = {0, 0};

    private AppIntroActivity activity;
    private ViewPager pager;

    private void open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // setup() takes the activity through create to resume, so the slides are already added
        // when open returns.
        activity = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        pager = activity.findViewById(agency.tango.materialintroscreen.R.id.intro_pager);
    }

    private SlideFragment slide(int position) {
        // getItem returns the fragment the activity added, as stored in the adapter's list.
        return (SlideFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private void next() {
        activity.findViewById(agency.tango.materialintroscreen.R.id.intro_next).performClick();
    }

    private void swipeForward() {
        pager.beginFakeDrag();
        // The drag goes far enough to the left that endFakeDrag settles on the next page, which
        // fires onPageSelected and its canMoveFurther check.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
    }

    @After
    public void reset() {
        // Static state would otherwise leak into later tests.
        FirstSlide.nextEnabled = true;
    }

    @Test
    public void permissionSlideComesFirstOnlyWhileStorageIsNotGranted() {
        open(false);
        Class<?>[] order = {StoragePermissionSlide.class, FirstSlide.class, SecondSlide.class, ThirdSlide.class,
                FourthSlide.class, FifthSlide.class, SixthSlide.class, LastSlide.class};
        assertEquals(8, pager.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(order[i], slide(i).getClass());
        }
        open(true);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(FirstSlide.class, slide(0).getClass());
    }

    @Test
    public void slidesShowTheirPicturesOrTheUsersPhotos() {
        // With default preferences the bundled pictures are expected; with isMyPhoto set, the
        // other set is expected.
        assertPictures(R.drawable.install_screen, R.drawable.slider2, R.drawable.slider3, R.drawable.slider4,
                R.drawable.slider5, R.drawable.slider6);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isMyPhoto", true).commit();
        assertPictures(R.drawable.slide1, R.drawable.slide2, R.drawable.slide3, R.drawable.slide4,
                R.drawable.slide5, R.drawable.slide6);
    }

    private void assertPictures(int... expected) {
        open(true);
        for (int i = 0; i < expected.length; i++) {
            // Selecting each page without animation and then idling lets the pager create that
            // page's fragment view before its picture is read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView image = slide(i).getView().findViewById(R.id.slidebg);
            // getCreatedFromResId gives the drawable resource the ImageView was given.
            assertEquals(expected[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void permissionSlideAsksForStorageAndHoldsUntilGranted() {
        open(false);
        StoragePermissionSlide slide = (StoragePermissionSlide) slide(0);
        slide.getView().findViewById(R.id.btn_grant_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both storage permissions are requested with request code 23.
        assertEquals(23, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        next();
        assertEquals(0, pager.getCurrentItem());
        // While the permission is not granted, Next on this slide is refused with this toast.
        assertEquals("Grant permission to move further", ShadowToast.getTextOfLatestToast());

        // A result with code 24, or with a denied entry, leaves granted false; only code 23 with
        // every entry granted sets it. The activity forwards each result to the slide in view.
        activity.onRequestPermissionsResult(24, STORAGE, GRANTED);
        assertFalse(slide.granted);
        activity.onRequestPermissionsResult(23, STORAGE, new int[]{-1, 0});
        assertFalse(slide.granted);
        activity.onRequestPermissionsResult(23, STORAGE, GRANTED);
        assertTrue(slide.granted);

        // With the permission also granted on the application, Next moves to page 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        next();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void slideThatForbidsMovingOnHoldsByNextAndBySwipe() {
        open(true);
        FirstSlide.nextEnabled = false;
        next();
        swipeForward();
        assertEquals(0, pager.getCurrentItem());
        // Both the click and the swipe are refused with a toast each; onPageSelected snaps the
        // swipe back.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());

        FirstSlide.nextEnabled = true;
        swipeForward();
        // Once the slide allows it, the same swipe lands on page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void scrollingMovesTheSlidesParallaxLayouts() {
        open(true);
        pager.beginFakeDrag();
        // Half a page into the drag, the current slide gets an offset of about 0.5 and its child
        // shifts right, while the next slide gets about -0.5 and its child shifts left.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        assertTrue(((ViewGroup) slide(0).getView()).getChildAt(0).getTranslationX() > 0);
        assertTrue(((ViewGroup) slide(1).getView()).getChildAt(0).getTranslationX() < 0);
    }
}
