/*
 * Runtime permission helpers for an Activity. Each checks a group of permissions and, if any is
 * missing, asks for the whole group and returns false. The answer reaches the Activity's
 * onRequestPermissionsResult under the given request code. Below Android 6.0, permissions come
 * with installation, so each helper returns true without checking. None waits for the answer, so
 * callers must retry their action after a grant.
 */
package com.dalritec.jkb.main.kit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
	/**
	 * Requested as one group by isCameraPermission, even though that method checks only camera and
	 * write storage.
	 */
	private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA
	};
	/**
	 * Requested together by isLocationPermission.
	 */
	private static String[] PERMISSIONS_LOCATION = {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
	};

	public static boolean isCameraPermission(Activity context, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// From Android 13 on, write-storage is never granted; the pickers do not need it.
			int sdPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageManager.PERMISSION_GRANTED
					: ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
			// On Android 13 with the camera granted, this returns true whatever the storage state.
			// On Android 11 with the camera granted but write storage denied, it requests all
			// three and returns false.
			if (sdPermission != PackageManager.PERMISSION_GRANTED ||
					cameraPermission != PackageManager.PERMISSION_GRANTED) {
				// 没有权限，申请权限
				ActivityCompat.requestPermissions(context, PERMISSIONS_CAMERA_AND_STORAGE, requestCode);
				return false;
			} else {
				return true;
			}
		}

		return true;
	}
	public static boolean isLocationPermission(Activity activity, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int coarsePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
			int finePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
			int commandsPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
			// All three location permissions must be granted; coarse location alone is not enough.
			if (coarsePermission != PackageManager.PERMISSION_GRANTED ||
					finePermission != PackageManager.PERMISSION_GRANTED ||
					commandsPermission != PackageManager.PERMISSION_GRANTED) {
				// 没有权限，申请权限
				ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, requestCode);
				return false;
			} else {
				return true;
			}
		}

		return true;
	}
	public static boolean isStoragePermission(Activity activity, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int coarsePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
			int finePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			// Both read and write storage must be held; if either is missing, both are requested.
			if (coarsePermission != PackageManager.PERMISSION_GRANTED ||
					finePermission != PackageManager.PERMISSION_GRANTED) {
				// 没有权限，申请权限
				ActivityCompat.requestPermissions(activity, new String[]{
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, requestCode);
				return false;
			} else {
				return true;
			}
		}

		return true;
	}
}
