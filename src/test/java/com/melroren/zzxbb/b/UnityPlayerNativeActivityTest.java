/*
 * These Robolectric tests drive UnityPlayerNativeActivity the way the game's scripts would, by
 * calling its public methods, and then check what the activity did. The UnityPlayer in this build
 * logs each UnitySendMessage as "Object.method(message)" under the tag "Unity", so each test reads
 * those logs to see what reached the engine. The pay, competition and exit SDKs in this build
 * answer at once and in a fixed way, so each flow runs to its end inside a single call.
 */
package com.melroren.zzxbb.b;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.EditText;

import com.duoku.starcraft.item.AwardWinningInfo;
import com.letv.tvos.paysdk.LetvPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The tests play the engine's scripts: they call the activity's public methods and read what reaches Unity.
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	private ActivityController<UnityPlayerNativeActivity> controller;
	private UnityPlayerNativeActivity activity;

	@Before
	public void start() {
		// The phone-state permission is granted before setup so that reads of the subscriber id,
		// such as those in the login and SIM-operator tests, are allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class);
		// setup() takes the activity through create, start and resume, so any work done on resume
		// has already run before each test starts.
		activity = controller.setup().get();
	}

	/**
	 * Returns the messages logged under the given tag, in the order they were logged.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	/**
	 * String.matches must match the whole message, so each pattern escapes its parentheses and
	 * '|'. The method returns the first message that matches, or null if none does.
	 */
	private static String logged(String tag, String regex) {
		for (String message : logs(tag))
			if (message.matches(regex))
				return message;
		return null;
	}

	/**
	 * Idling the main looper runs any work the click posted, so the test's assertions see its
	 * results.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startShowsFullScreenPlayerAfterThreeSeconds() {
		// Right after setup the window is already full screen, but the player view is not attached
		// yet.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNull(activity.mUnityPlayer.getParent());
		// Moving the looper clock forward three seconds runs the delayed step that attaches the
		// player and gives it focus.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertSame(activity.findViewById(android.R.id.content), activity.mUnityPlayer.getParent());
		assertTrue(activity.mUnityPlayer.isFocused());
	}

	@Test
	public void uninstallDetectorTellsWhenFilesDirectoryIsDeleted() throws InterruptedException {
		// Read the data directory before the delete, because UninstallDetector logs that parent
		// path.
		String dataDir = activity.getFilesDir().getParent();
		assertTrue(activity.getFilesDir().delete());
		// FileObserver reports events on its own thread, so the test polls for at most 100 × 50 ms
		// = 5 s.
		for (int i = 0; i < 100 && !logs("Unity").contains("app uninstalled: " + dataDir); i++)
			Thread.sleep(50);
		assertTrue(logs("Unity").contains("app uninstalled: " + dataDir));
	}

	@Test
	public void resumeChecksUnfinishedOrdersOnlineAndWarnsOffline() {
		// LetvPay logs what the activity's listener returned for the empty list of unfinished
		// orders, and this pattern requires that value to be true.
		assertTrue(logged("LetvPay", "checkUnFinishedOrder .* handled true") != null);
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
		// Pausing and resuming runs the resume check again, this time with no active network.
		controller.pause().resume();
		assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidPurchaseSendsOrderThenFailureCallback() {
		// The last two arguments are "object|method|message" strings. LetvPay fails unless
		// paysForTest is set, so this call takes the failure path.
		activity.ThreePay("001", "x", 6.0f, "Shop|OnPaid|1", "Shop|OnFailed|1");
		// The order number must be exactly 16 digits, and point "001" is paired with its own
		// product name.
		assertTrue(logged("Unity", "StatsForCompany.NativeCallPaying\\(\\d{16}\\|6.0\\|001\\|购买68个金蛋\\)") != null);
		assertEquals("购买道具：[x] 失败！", ShadowToast.getTextOfLatestToast());
		// The failure string "Shop|OnFailed|1" reaches Unity as Shop.OnFailed(1).
		assertTrue(logs("Unity").contains("Shop.OnFailed(1)"));
		assertNull(logged("Unity", ".*NativeCallPaied.*"));
	}

	@Test
	public void unknownPointIsIllegalAndFailureWithoutBarSendsNothing() {
		// Point "999" has no product name, so the log shows "illegal" instead. The failure string
		// "none" has no '|' parts.
		activity.ThreePay("999", "y", 1.0f, "Shop|OnPaid|1", "none");
		assertTrue(logged("Unity", "StatsForCompany.NativeCallPaying\\(\\d{16}\\|1.0\\|999\\|illegal\\)") != null);
		assertEquals("购买道具：[y] 失败！", ShadowToast.getTextOfLatestToast());
		List<String> unity = logs("Unity");
		// The Paying message is the last thing sent to Unity, so nothing was sent for the failure
		// string "none".
		assertTrue(unity.get(unity.size() - 1).startsWith("StatsForCompany.NativeCallPaying("));
	}

	@Test
	public void paidPurchaseSendsSuccessCallbackThenPaid() {
		LetvPay.paysForTest = true;
		try {
			activity.ThreePay("002", "z", 12.0f, "Shop|OnPaid|2", "Shop|OnFailed|2");
		} finally {
			// paysForTest is static, so it is reset in finally to keep the other tests on the
			// failure path.
			LetvPay.paysForTest = false;
		}
		assertEquals("购买道具：[z] 成功！", ShadowToast.getTextOfLatestToast());
		String paying = logged("Unity", "StatsForCompany.NativeCallPaying\\(.*\\|12.0\\|002\\|购买158个金蛋\\)");
		List<String> unity = logs("Unity");
		// The Paied message is the Paying message with that one word changed, and it must come
		// directly after the success callback. For example, if Shop.OnPaid(2) is at index k, the
		// Paied message must be at index k+1.
		assertEquals(unity.indexOf("Shop.OnPaid(2)") + 1, unity.indexOf(paying.replace("Paying", "Paied")));
	}

	@Test
	public void loginSendsUuidChannelModelVersionAndSim() {
		// With IMSI prefix 46001 the operator field becomes 2, as in the table below.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460011234567890");
		activity.UnityCallLogin();
		// The message fields are: a 36-character UUID, the channel, the device model, the version
		// name and the SIM operator.
		assertTrue(logged("Unity", "StatsForCompany.NativeCallLogin\\([0-9a-f-]{36}\\|letv\\|" + Build.MODEL
				+ "\\|1.0\\|2\\)") != null);
	}

	@Test
	public void simOperatorFollowsImsiPrefix() {
		ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		// Each prefix is paired with the code at the same index in the array below. Prefix 46004
		// is not recognised and gives -1.
		String[] prefixes = { "46000", "46002", "46007", "46001", "46006", "46003", "46005", "46011", "46004" };
		int[] operators = { 1, 1, 1, 2, 2, 3, 3, 3, -1 };
		for (int i = 0; i < prefixes.length; i++) {
			telephony.setSubscriberId(prefixes[i] + "1234567890");
			assertEquals(prefixes[i], operators[i], activity.GetSimOpName());
		}
		// A null subscriber id also gives -1.
		telephony.setSubscriberId(null);
		assertEquals(-1, activity.GetSimOpName());
	}

	@Test
	public void versionIsManifestVersionName() {
		assertEquals("1.0", activity.GetVersion());
	}

	@Test
	public void competitionStartsAndTakesScoreWithItsKey() {
		activity.ShowPKUI();
		// Clicking Start in DKZBSPlatform's dialog creates the key and calls the activity's start
		// callback.
		click(BUTTON_POSITIVE);
		assertTrue(logs("Unity").contains("GameGUI.OnPkModeBtnclick()"));
		// DKZBSPlatform logs "accepted" only when the upload carries the key it created when the
		// competition started.
		activity.uploadScore("120");
		assertTrue(logged("DKZBSPlatform", "doUpload 120 .* accepted") != null);
	}

	@Test
	public void waitingAwardShowsAwardDialog() {
		// The test calls the init callback's "unavailable" case directly, so ShowPKUI shows the
		// award dialog instead of the competition dialog.
		activity.dkCompetitionCallback.onLoadCompetitionUnavailable(new AwardWinningInfo());
		activity.ShowPKUI();
		assertEquals("恭喜获得比赛奖励！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void exitDialogCancelShowsToast() {
		activity.exitGame();
		// The negative button of GameInterface's exit dialog calls onCancelExit.
		click(BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicFollowsSdkSetting() {
		assertTrue(activity.isMusicEnabled());
	}

	@Test
	public void redeemCodeIsSentToUnity() {
		// An empty code is sent too, and it arrives as NativeCallGameCode().
		for (String code : new String[] { "ABC123", "" }) {
			activity.UnityCallInputDialog();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(dialog).getView()).setText(code);
			click(BUTTON_POSITIVE);
			assertTrue(logs("Unity").contains("StatsForCompany.NativeCallGameCode(" + code + ")"));
		}
	}
}
