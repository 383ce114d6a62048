// Stand-in for the permissions helper library (com.nabinbhandari.android.permissions): the window-less activity that asks the system for permissions and reports the result.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_TITLE = "title";
    private static final int REQUEST_CODE = 6937;

    /** Handler of the request in progress; a handler is not parcelable, so it is kept here. */
    static PermissionHandler pendingHandler;

    private ArrayList<String> permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.isEmpty() || pendingHandler == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // A request is already on screen after a configuration change.
            return;
        }
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        boolean explain = false;
        for (String permission : permissions) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (rationale != null && explain) {
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra(EXTRA_TITLE))
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> deny(permissions))
                    .setOnCancelListener(dialog -> deny(permissions))
                    .show();
        } else {
            request();
        }
    }

    private void request() {
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, asked, results);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (asked.length == 0) {
            // The request was interrupted: nothing was granted.
            denied.addAll(permissions);
        }
        if (denied.isEmpty()) {
            PermissionHandler handler = take();
            finish();
            if (handler != null) {
                handler.onGranted();
            }
        } else {
            // Permissions refused with "don't ask again" end up here as plain denials. The library
            // also reports them through its blocked callbacks and can offer the app's settings
            // screen.
            deny(denied);
        }
    }

    private void deny(ArrayList<String> denied) {
        PermissionHandler handler = take();
        finish();
        if (handler != null) {
            handler.onDenied(this, denied);
        }
    }

    private static PermissionHandler take() {
        PermissionHandler handler = pendingHandler;
        pendingHandler = null;
        return handler;
    }
}
