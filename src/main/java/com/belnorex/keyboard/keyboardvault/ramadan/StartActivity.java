package com.belnorex.keyboard.keyboardvault.ramadan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.belnorex.keyboard.keyboardvault.intro.AppIntroActivity;

/**
 * The start: opens the intro until the intro has been passed once, which stores isFirsttime as
 * false.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing key reads as true, so a fresh install opens the intro.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isFirsttime", true)) {
			startActivity(new Intent(this, AppIntroActivity.class));
			// Finishing here keeps this screen out of the back stack. The intro starts
			// StartActivity again once passed.
			finish();
			return;
		}

		setContentView(R.layout.activity_start);
	}
}
