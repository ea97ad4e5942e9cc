// Stand-in for the Letv pay SDK, which can't be had here. It answers unpaid: only a test's own call sets
// paysForTest. Nothing is unfinished, so the check of unfinished orders answers with an empty list.
package com.letv.tvos.paysdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.letv.tvos.paysdk.appmodule.pay.model.LetvHistoryOrder;
import com.letv.tvos.paysdk.appmodule.pay.model.LetvOrder;

import java.util.ArrayList;

public class LetvPay {
	public static boolean paysForTest;

	public static String getUniqueId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void checkUnFinishedOrder(Activity activity, String userName,
			LetvOnCheckUnfinishedOrderListener listener) {
		boolean handled = listener.onCheckSuccess(new ArrayList<LetvHistoryOrder>(), userName);
		Log.d("LetvPay", "checkUnFinishedOrder " + userName + " handled " + handled);
	}

	public static void pay(Activity activity, LetvOrder order, LetvOnPayListener listener) {
		Log.d("LetvPay", "pay " + order.userName + " " + order.productId + " " + order.productName + " "
				+ order.productPrice + " " + order.serverMessage + " " + order.customParams);
		if (paysForTest)
			listener.onPaySuccess(order);
		else
			listener.onPayFailed(order, -1);
	}
}
