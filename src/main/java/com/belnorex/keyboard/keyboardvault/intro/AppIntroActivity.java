/*
 * Builds the first-run intro. A storage-permission slide comes first on API 23+ when either
 * storage permission is missing, followed by seven fixed content slides. Passing the last slide
 * saves "isFirsttime" as false, opens StartActivity unless the intent carried "fromApp" true, and
 * then finishes. The public static instance holds the most recently created activity.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.belnorex.keyboard.keyboardvault.ramadan.StartActivity;
import com.belnorex.keyboard.keyboardvault.ramadan.AppSettings;

@SuppressLint("NewApi")
public class AppIntroActivity extends agency.tango.materialintroscreen.MaterialIntroActivity {

	public static AppIntroActivity instance;

	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	boolean fromApp = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// False when the extra is absent; onLastSlidePassed reads it to decide whether
		// StartActivity is opened.
		fromApp = getIntent().getBooleanExtra("fromApp", false);
		instance = this;
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();

		Environment.getExternalStorageState();

		// Slides appear in addSlide order, so the permission page comes first when it is added.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasStoragePermissions()) {
			addSlide(new StoragePermissionSlide());
		}

		addSlide(new FirstSlide());
		addSlide(new SecondSlide());
		addSlide(new ThirdSlide());
		addSlide(new FourthSlide());
		addSlide(new FifthSlide());
		addSlide(new SixthSlide());
		addSlide(new LastSlide());

	}


	public boolean hasStoragePermissions() {
		return  ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onLastSlidePassed() {
		// AppSettings.useApply is shared static state, and it is forced true on API 11+. commit is
		// reached only below that level when nothing else has set the flag.
		if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB) {
			AppSettings.useApply = true;
		} 

		preferencesEditor.putBoolean("isFirsttime", false);

		if(AppSettings.useApply) {
			preferencesEditor.apply();
		} else {
			preferencesEditor.commit();
		}

		if(!fromApp) {
			try {

				Intent intent = new Intent(AppIntroActivity.this, StartActivity.class);
				startActivity(intent);
			} catch (Exception e) {

			}
		}
		// Runs even if starting StartActivity throws, because that exception is caught.
		finish();
	}

}
