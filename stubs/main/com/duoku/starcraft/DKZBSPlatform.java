// Stand-in for the Duoku competition service, which can't be had here: one open competition, a plain
// AlertDialog for its window and for an award, and an upload that is accepted with the started competition's key.
package com.duoku.starcraft;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.duoku.starcraft.callback.DKCompetitionInitCallBack;
import com.duoku.starcraft.callback.DKStartCompetitionCallback;
import com.duoku.starcraft.callback.DKUploadListener;
import com.duoku.starcraft.item.AwardWinningInfo;
import com.duoku.starcraft.item.DKCompetitionsData;
import com.duoku.starcraft.item.ExCompetitionInfo;

import java.util.UUID;

public class DKZBSPlatform {
	private static final DKZBSPlatform instance = new DKZBSPlatform();
	private DKStartCompetitionCallback startCallback;
	private String secretKey;

	public static DKZBSPlatform getInstance() {
		return instance;
	}

	public void initCompetition(Context context, DKCompetitionInitCallBack callback) {
		DKCompetitionsData data = new DKCompetitionsData();
		data.getCompetInfos().add(new ExCompetitionInfo("1"));
		callback.onLoadCompetitionDataSuccess(data);
	}

	public void setStartCompetitionCallback(DKStartCompetitionCallback callback) {
		startCallback = callback;
	}

	public void showDKCompetitionTipWindow(Activity activity, DKCompetitionsData data, Object extra) {
		StringBuilder names = new StringBuilder();
		for (ExCompetitionInfo info : data.getCompetInfos())
			names.append("比赛 ").append(info.getCompetitionId()).append('\n');
		final String cid = data.getCompetInfos().get(0).getCompetitionId();
		new AlertDialog.Builder(activity).setTitle("比赛").setMessage(names)
				.setPositiveButton("开始", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						secretKey = UUID.randomUUID().toString();
						startCallback.onOnCompetitionStart(secretKey, cid);
					}
				}).show();
	}

	public void showAwardDialog(Activity activity, AwardWinningInfo info) {
		new AlertDialog.Builder(activity).setMessage("恭喜获得比赛奖励！").setPositiveButton("确定", null).show();
	}

	public void doUpload(Activity activity, int score, String desc, String antiCheatingContent, String extra,
			DKUploadListener listener) {
		boolean accepted = secretKey != null && secretKey.equals(antiCheatingContent);
		Log.d("DKZBSPlatform", "doUpload " + score + " " + desc + " " + antiCheatingContent + " " + extra
				+ (accepted ? " accepted" : " refused"));
		if (accepted)
			listener.onSuccess();
		else
			listener.onFailed(-1);
	}

	public void onStop() {
	}
}
