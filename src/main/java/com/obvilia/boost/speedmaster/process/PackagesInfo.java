/*
 * Takes a snapshot of the installed applications when constructed, then finds an entry by process
 * name and returns the first match, or null if none matches.
 */
package com.obvilia.boost.speedmaster.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
	
	/**
	 * Holds ApplicationInfo entries and is filled only in a constructor, so apps installed later
	 * are not seen.
	 */
	private List appList;
	
	public PackagesInfo(Context context) {
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		appList = packageManager.getInstalledApplications(0);
	}

	public ApplicationInfo getInfo(String processName) {
		ApplicationInfo target = null;
		if (processName != null) {
			// A linear scan in which the first match wins. A null processName skips the scan and
			// returns null.
			for (Iterator iterator = appList.iterator(); iterator.hasNext();) {
				ApplicationInfo tmp = (ApplicationInfo) iterator.next();
				if (processName.equals(tmp.processName)) {
					Log.d("SHORT: ", processName + " " + tmp.processName);
					target = tmp;
					break;
				}
			}
		}
		return target;
	}
	
	public PackagesInfo(Context context, String processName) {
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		// GET_META_DATA asks for each entry's metaData bundle to be filled in.
		appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
	}
}
