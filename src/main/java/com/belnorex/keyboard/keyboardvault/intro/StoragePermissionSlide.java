/*
 * The permission page shown first in the intro on API 23+. Tapping the btn_grant_permission image
 * requests write and read external storage together under one request code. Whether the user may
 * move on is checked live against both grants on every canMoveFurther call, not read from the
 * granted field, so a grant made outside this page also unlocks it. onRequestPermissionsResult
 * stores only the first permission's outcome in granted.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belnorex.keyboard.keyboardvault.ramadan.R;

public class StoragePermissionSlide extends SlideFragment {

    boolean granted = false;
    /**
     * Tags the storage request. onRequestPermissionsResult ignores results carrying any other
     * code.
     */
    private int requestCode = 23;
    ImageView imageView;
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.custom_slide1, container, false);
        imageView = view.findViewById(R.id.btn_grant_permission);
        // The click listener is the only path to the permission request on this page.
        imageView.setOnClickListener(new PermissionClickListener());
        return view;

    }

    class PermissionClickListener implements View.OnClickListener {
        public void onClick(View view) {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // Both branches issue the same request
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }

    }

    @Override
    public int backgroundColor() {
        return R.color.backnextcolor;
    }

    @Override
    public int buttonsColor() {
        return R.color.backnextcolor;
    }


    @Override
    public boolean canMoveFurther() {
        // Both permissions must be granted; having only one still blocks the page and shows the
        // grant message.
        return  ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return "Grant permission to move further";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes leave granted unchanged.
        if (requestCode != this.requestCode)
            return;

        // Only grantResults[0], the write permission listed first in the request, is checked. An
        // empty array, which Android returns when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            granted = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {
        }
    }
}
