/*
 * Runs a paged intro: onCreate connects a ViewPager, whose adapter reads the slides list, and a
 * Next button to this activity as their listener. The field shown holds the index of the slide in
 * view. onClick, onPageSelected, showColours and onRequestPermissionsResult all read
 * slides.get(shown), so at least one slide must be added before onPostCreate applies the first
 * colours. A move forward, by button or by swipe, is allowed only when the current slide's
 * canMoveFurther() returns true; otherwise that slide's error message is shown as a toast. Scroll
 * offsets go to the current slide and the next one.
 */
package agency.tango.materialintroscreen;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An intro of slides: a ViewPager over the slides added with addSlide, and a Next button. The user
 * moves past a slide only when its canMoveFurther() allows it; past the last one,
 * onLastSlidePassed() runs.
 */
public class MaterialIntroActivity extends FragmentActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private final List<SlideFragment> slides = new ArrayList<>();
    private ViewPager pager;
    private Button next;
    /**
     * Index of the slide whose colours are applied. It changes only in onPageSelected, after a
     * forward move has been allowed.
     */
    private int shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);
        pager = findViewById(R.id.intro_pager);
        next = findViewById(R.id.intro_next);
        pager.setAdapter(new SlidesAdapter());
        pager.addOnPageChangeListener(this);
        next.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Colours are applied here rather than in onCreate so that slides added after
        // super.onCreate are in the list; with no slides, slides.get(shown) throws.
        showColours();
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        // ViewPager requires this notify whenever getCount changes, and getCount reads this list
        // directly.
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Runs once the user moves past the last slide. */
    public void onLastSlidePassed() {
    }

    @Override
    public void onClick(View view) {
        // Next has three outcomes: refuse, finish the intro, or advance. For example, with 3
        // slides and shown == 2, an allowed click calls onLastSlidePassed instead of
        // setCurrentItem(3).
        SlideFragment slide = slides.get(shown);
        if (!slide.canMoveFurther()) {
            refuse(slide);
        } else if (shown == slides.size() - 1) {
            onLastSlidePassed();
        } else {
            // setCurrentItem leads to onPageSelected, which updates shown and the colours; the
            // forward check there passes because this slide has already allowed the move.
            pager.setCurrentItem(shown + 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 as the page at position moves out to the left. The next
        // page gets offset - 1, so at 0.25 the two slides get 0.25 and -0.75, and each is 0 when
        // that slide is centred.
        slides.get(position).setOffset(positionOffset);
        // The last page has no page to its right.
        if (position + 1 < slides.size()) {
            slides.get(position + 1).setOffset(positionOffset - 1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A forward swipe from a slide that forbids it is undone by jumping back to shown. That
        // setCurrentItem re-enters here with position == shown and takes the normal path. Backward
        // moves are never checked.
        if (position > shown && !slides.get(shown).canMoveFurther()) {
            refuse(slides.get(shown));
            pager.setCurrentItem(shown);
            return;
        }
        shown = position;
        showColours();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only to the slide currently shown.
        slides.get(shown).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void refuse(SlideFragment slide) {
        Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showColours() {
        SlideFragment slide = slides.get(shown);
        // backgroundColor and buttonsColor return colour resource ids, which are resolved to
        // colour values here.
        pager.setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
        ViewCompat.setBackgroundTintList(next, ColorStateList.valueOf(ContextCompat.getColor(this, slide.buttonsColor())));
    }

    /**
     * Serves the slides list as it is: getItem returns the very fragment that was added, and
     * getCount follows the list's size.
     */
    private class SlidesAdapter extends FragmentPagerAdapter {
        SlidesAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return slides.get(position);
        }

        @Override
        public int getCount() {
            return slides.size();
        }
    }
}
