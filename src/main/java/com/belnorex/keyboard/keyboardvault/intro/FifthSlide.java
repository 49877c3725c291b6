/*
 * One intro page whose background image depends on a stored preference: slider5 when "isMyPhoto"
 * is false or missing, slide5 otherwise. Background and buttons share a single colour resource.
 * Moving past the page depends on the static nextEnabled flag, and "Please Wait..." is the message
 * shown when it is false.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnorex.keyboard.keyboardvault.ramadan.R;

@SuppressLint("NewApi")
public class FifthSlide extends SlideFragment {

    /**
     * Static, so one value is shared by every FifthSlide instance; canMoveFurther() returns it
     * unchanged.
     */
    public static boolean nextEnabled = true;

    ImageView slideImage;
    SharedPreferences preferences;
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View rootView = inflater.inflate(R.layout.custom_slide6, container, false);
        // Uses the app-wide default preferences through the application context.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        slideImage = rootView.findViewById(R.id.slidebg);

        // A missing key counts as false, so a fresh install gets slider5.
        if(!preferences.getBoolean("isMyPhoto", false)) {
            slideImage.setImageResource(R.drawable.slider5);
        } else {
            slideImage.setImageResource(R.drawable.slide5);
        }

        return rootView;
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    public int backgroundColor() {
        return R.color.backnextcolor;
    }

    public int buttonsColor() {
        return R.color.backnextcolor;
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return "Please Wait...";
    }

    @Override
    public boolean canMoveFurther() {
        return nextEnabled;
    }
}
