/*
 * Robolectric tests that install one fake package whose process name differs from its package
 * name, then check how PackagesInfo looks apps up and exposes their meta-data.
 */
package com.obvilia.boost.speedmaster.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {

	/**
	 * Registers package a.b, running in process a.b:w with meta-data k=v, in the shadow package
	 * manager and returns that context.
	 */
	private Context install() {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo app = new PackageInfo();
		app.packageName = "a.b";
		ApplicationInfo info = app.applicationInfo = new ApplicationInfo();
		info.processName = "a.b:w";
		info.metaData = new Bundle();
		info.metaData.putString("k", "v");
		shadowOf(context.getPackageManager()).installPackage(app);
		return context;
	}

	@Test
	public void findsAppByProcessName() {
		PackagesInfo info = new PackagesInfo(install());
		assertEquals("a.b", info.getInfo("a.b:w").packageName);
		// Lookup is by process name only: the bare package name misses, and null yields null
		// instead of throwing.
		assertNull(info.getInfo("a.b"));
		assertNull(info.getInfo(null));
	}

	@Test
	public void metaDataListCarriesBundles() {
		// Even with null as the second constructor argument, the found app still carries its
		// meta-data bundle.
		assertEquals("v", new PackagesInfo(install(), null).getInfo("a.b:w").metaData.getString("k"));
	}
}
