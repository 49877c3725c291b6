/*
 * Checks with Robolectric that a FabTransformationBehavior set on a sheet view follows its fab's
 * expanded state. layOut builds a CoordinatorLayout holding both views, and toggle flips the flag
 * and tells the parent. Each test then reads the sheet's visibility and the reveal radius and
 * overlay that the behavior wrote into it.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.expandable.ExpandableWidget;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabTransformationBehaviorTest {

    /**
     * Fab's expanded flag is the only state isExpanded reports, so tests set it directly.
     */
    static class Fab extends ImageView implements ExpandableWidget {
        boolean expanded;

        Fab(Context context) { super(context); }

        @Override public boolean isExpanded() { return expanded; }
    }

    /**
     * Sheet only records what it is handed, so the assertions can read back the reveal info and
     * overlay drawable the behavior set.
     */
    static class Sheet extends FrameLayout implements CircularRevealWidget {
        RevealInfo revealInfo;
        Drawable overlay;

        Sheet(Context context) { super(context); }

        @Override public RevealInfo getRevealInfo() { return revealInfo; }

        @Override public void setRevealInfo(RevealInfo revealInfo) { this.revealInfo = revealInfo; }

        @Override public void setCircularRevealOverlayDrawable(Drawable drawable) { overlay = drawable; }
    }

    private Fab fab;
    private Sheet sheet;

    private void layOut(boolean expanded) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        fab = new Fab(activity);
        fab.expanded = expanded;
        // Gives the fab a drawable whose identity the expanding test compares with the sheet's
        // overlay.
        fab.setImageDrawable(new ColorDrawable());
        parent.addView(fab, new CoordinatorLayout.LayoutParams(100, 100));
        sheet = new Sheet(activity);
        // The sheet starts invisible, so a later VISIBLE can only come from the behavior.
        sheet.setVisibility(View.INVISIBLE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(400, 600);
        params.setBehavior(new FabTransformationBehavior());
        parent.addView(sheet, params);
        activity.setContentView(parent);
        // Runs the queued main-looper work, including the first layout, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toggle(boolean expanded) {
        fab.expanded = expanded;
        ((CoordinatorLayout) fab.getParent()).dispatchDependentViewsChanged(fab);
    }

    @Test
    public void widgetExpandedAtFirstLayoutShowsTheChildAtOnce() {
        layOut(true);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(Float.MAX_VALUE, sheet.revealInfo.radius, 0);
        assertNull(sheet.overlay);
    }

    @Test
    public void expandingAnimatesTheRevealAndCollapsingHidesTheChild() {
        layOut(false);
        toggle(true);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertSame(fab.getDrawable(), sheet.overlay);
        // Advances main-looper time by one second so pending animation frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sheet.overlay);
        assertEquals(Float.MAX_VALUE, sheet.revealInfo.radius, 0);

        toggle(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, sheet.getVisibility());
    }
}
