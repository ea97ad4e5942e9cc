package com.melroren.zzxbb.b;

import android.content.Context;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;

// Watches the app's data directory: when its files directory is deleted, as an uninstall does, it tells so.
public class UninstallDetector {
	private static FileObserver observer;

	public static void startDetector(Context context) {
		final File files = context.getFilesDir();
		observer = new FileObserver(files.getParent(), FileObserver.DELETE) {
			@Override
			public void onEvent(int event, String path) {
				if (files.getName().equals(path)) {
					Log.d("Unity", "app uninstalled: " + files.getParent());
					stopWatching();
				}
			}
		};
		observer.startWatching();
	}
}
