/*
 * The final intro page. It inflates custom_slide8 with no preference-dependent image, and uses
 * backnextcolor for both background and buttons. The user can move on only while the static
 * nextEnabled flag is true.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnorex.keyboard.keyboardvault.ramadan.R;

@SuppressLint("NewApi")
public class LastSlide extends SlideFragment {

    /**
     * Static, so one value is shared by every LastSlide instance; canMoveFurther() returns it
     * unchanged.
     */
    public static boolean nextEnabled = true;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View rootView = inflater.inflate(R.layout.custom_slide8, container, false);

        return rootView;
    }

    /**
     * Returns a resource id, not a resolved colour.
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

    /**
     * Returns the shared flag; "Please Wait..." is shown when it is false.
     */
    @Override
    public boolean canMoveFurther() {
        return nextEnabled;
    }
}
