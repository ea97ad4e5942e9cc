// Stand-in for the Unity engine's player view: the engine is not rebuilt here. What it would hand to the
// game's scripts through UnitySendMessage is logged under the tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
		setFocusableInTouchMode(true);
	}

	public Bundle getSettings() {
		return new Bundle();
	}

	public void quit() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void configurationChanged(Configuration newConfig) {
	}

	public void windowFocusChanged(boolean hasFocus) {
	}

	public boolean injectEvent(InputEvent event) {
		return true;
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
