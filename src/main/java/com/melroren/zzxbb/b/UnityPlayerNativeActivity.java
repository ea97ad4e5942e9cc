/*
 * Hosts the Unity player inside a native activity and bridges the game to platform services:
 * payment, a score competition, exit confirmation, device statistics and a redeem-code dialog.
 * Unity calls the public methods such as ThreePay, ShowPKUI, uploadScore and UnityCallLogin, and
 * they answer back through UnityPlayer.UnitySendMessage. The static m_sActivity and the static
 * purchase fields are shared between those calls and the SDK listeners, so onCreate must run
 * first. Lifecycle and input events are forwarded to the player, and each resume checks the
 * network before asking the payment SDK for unfinished orders.
 */
package com.melroren.zzxbb.b;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.duoku.starcraft.DKZBSPlatform;
import com.duoku.starcraft.callback.DKCompetitionInitCallBack;
import com.duoku.starcraft.callback.DKStartCompetitionCallback;
import com.duoku.starcraft.callback.DKUploadListener;
import com.duoku.starcraft.item.AwardWinningInfo;
import com.duoku.starcraft.item.DKCompetitionsData;
import com.duoku.starcraft.item.ExCompetitionInfo;
import com.letv.tvos.paysdk.LetvOnCheckUnfinishedOrderListener;
import com.letv.tvos.paysdk.LetvOnPayListener;
import com.letv.tvos.paysdk.LetvPay;
import com.letv.tvos.paysdk.appmodule.pay.model.LetvHistoryOrder;
import com.letv.tvos.paysdk.appmodule.pay.model.LetvOrder;
import com.letv.tvos.paysdk.appmodule.pay.model.PoItem;
import com.letv.tvos.paysdk.appmodule.pay.model.SignedOrderModel;
import com.melroren.zzxbb.zhangmeng.R;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class UnityPlayerNativeActivity extends NativeActivity {
	protected UnityPlayer mUnityPlayer;
	/**
	 * Game key handed over when a competition starts; uploadScore sends it as its anti-cheating
	 * content, and it stays null until a competition has started.
	 */
	private static String competitionSecretKey;
	DKCompetitionInitCallBack dkCompetitionCallback;
	/**
	 * Set when the competition SDK reports no competition available; while non-null, ShowPKUI
	 * shows the award dialog instead of the competition window.
	 */
	private AwardWinningInfo awardwinningInfo;
	private DKCompetitionsData dkCompetitionData;
	private int pay_type = 1;
	/**
	 * Return values of GetSimOpName, which gives -1 when no prefix matches.
	 */
	private static int OPERATOR_CM = 1;
	private static int OPERATOR_CU = 2;
	private static int OPERATOR_CT = 3;
	/**
	 * Set in onCreate; the static helpers and payment listeners reach the activity through it, so
	 * they fail if called before creation.
	 */
	public static UnityPlayerNativeActivity m_sActivity = null;
	/**
	 * Message 1 swaps the splash background for the Unity view; it is posted with a delay from
	 * onCreate.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {   
			 switch (msg.what) {    
			 case 1:
				setContentView(mUnityPlayer);
				mUnityPlayer.requestFocus();
				break;
			 }    
			 super.handleMessage(msg);   
		}    
	};
	@SuppressLint("NewApi")
	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		m_sActivity = this;
		// Releases the native surface so the UnityPlayer view, not NativeActivity, draws into the
		// window.
		getWindow().takeSurface(null);
		getWindow().setFormat(PixelFormat.RGB_565);
		// The splash drawable stays visible until the delayed handler message replaces the content
		// with the player view.
		getWindow().setBackgroundDrawableResource(R.drawable.splash_bg);
		mUnityPlayer = new UnityPlayer(this);
		// The player setting defaults to true, so the window goes fullscreen unless Unity settings
		// turn it off.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN
					);
		// The system UI flags used below are only applied on Jelly Bean or later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			View decorView = getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(uiOptions);
		}
		// After 3000 ms message 1 calls setContentView with the player; before that, input and
		// rendering run without the view attached.
		myHandler.sendEmptyMessageDelayed(1, 3000);
        // The payment SDK id becomes the user name for both unfinished-order checks and purchases.
        username = LetvPay.getUniqueId(m_sActivity);
        UninstallDetector.startDetector(this);
        
        // Loading results are only cached here; ShowPKUI later decides what to show from which
        // field was filled.
        dkCompetitionCallback = new DKCompetitionInitCallBack() {

			@Override
			public void onLoadCompetitionDataSuccess(DKCompetitionsData compeInfos) {
				if (compeInfos != null) {
					ArrayList<ExCompetitionInfo> comps = compeInfos.getCompetInfos();
					for (ExCompetitionInfo competitionInfo : comps) {
						String cid = competitionInfo.getCompetitionId();
					}
					dkCompetitionData = compeInfos;
				}
			}
			@Override
			public void onLoadCompetitionDataFailure() {
			}
			@Override
			public void onLoadCompetitionUnavailable(AwardWinningInfo winningInfo) {
				if (winningInfo != null) {
					awardwinningInfo = winningInfo;
				}
			}
		};
		// Starts the asynchronous competition load; one of the callbacks above fills
		// dkCompetitionData or awardwinningInfo.
		DKZBSPlatform.getInstance().initCompetition(getApplicationContext(), dkCompetitionCallback);
		signeOrder = new SignedOrderModel();
	}
	
	/**
	 * Prefers a pending award over a new competition; the window is shown only if competition data
	 * has already loaded, otherwise nothing appears.
	 */
	public void ShowPKUI()
	{
		Log.d("Unity","ShowPKUI");
		if (awardwinningInfo != null) {
			runOnUiThread(new Runnable() {
				public void run() {
					DKZBSPlatform.getInstance().showAwardDialog(
							UnityPlayerNativeActivity.this,awardwinningInfo);
				}
			});
		} else {
			initCallbacks();
			showCompetitionWindow();
		}
	}

	/**
	 * Registers the start callback before the window opens so the key is stored and Unity's
	 * GameGUI is told to enter PK mode.
	 */
	public void initCallbacks() {
		DKZBSPlatform.getInstance().setStartCompetitionCallback(
				new DKStartCompetitionCallback() {
					@Override
					public void onOnCompetitionStart(String gameSecretKey,String cid) {
						competitionSecretKey = gameSecretKey;
						UnityPlayer.UnitySendMessage("GameGUI","OnPkModeBtnclick","");
					}
				});
	}

	
	/**
	 * The SDK window must be created on the UI thread, since Unity calls in from its own thread.
	 */
	private void showCompetitionWindow() {
		if (dkCompetitionData != null) {
			runOnUiThread(new Runnable() {
				public void run() {
					DKZBSPlatform.getInstance().showDKCompetitionTipWindow(UnityPlayerNativeActivity.this,
							dkCompetitionData,null);
				}
			});
		}
	}
		//上传积分
	public void uploadScore(String sscore)
	{
		Log.d("Unity","pk upload score competitionSecretKey"+competitionSecretKey);
		String antiCheatingContent = competitionSecretKey;
		// Throws NumberFormatException if Unity passes a non-numeric score string.
		int score = Integer.parseInt(sscore);
		SimpleDateFormat sftDateFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		// The description sent with the score is the current time in the yyyy-MM-dd HH:mm:ss
		// pattern.
		String scoreDesc = sftDateFormat.format(new Date(System.currentTimeMillis()));
		DKZBSPlatform.getInstance().doUpload(this,score, scoreDesc, antiCheatingContent,
				"123123123123", new DKUploadListener() {
					@Override
					public void onSuccess() {
						
					}
					@Override
					public void onFailed(int errorCode) {
						
					}
				});
	}
	
	@Override protected void onDestroy (){
		// The player is shut down before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}
	@Override protected void onPause(){
		super.onPause();
		mUnityPlayer.pause();
	}
	
	/**
	 * Returns true as soon as any network reports CONNECTED; the loop keeps scanning but cannot
	 * reset the result. Uses m_sActivity, so onCreate must have run.
	 */
	public static boolean checkNetWorkState() {
		boolean result = false;
		ConnectivityManager manager = (ConnectivityManager) m_sActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo[] infos = manager.getAllNetworkInfo();
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
						result = true;
					}
				}
			}
		}
		return result;
	}
	
	@Override protected void onResume(){
		super.onResume();
		mUnityPlayer.resume();
		// Without a network only a toast appears; unfinished orders are checked again on the next
		// resume with a connection.
		if (!checkNetWorkState()) {
        	Toast.makeText(this, "网络未连接，请检查网络设置", Toast.LENGTH_LONG).show();   
        }else{
        	checkUnfinishedOrders(username);
        }
	}
	private void checkUnfinishedOrders(String userName) {
        LetvPay.checkUnFinishedOrder(this, userName, new LetvOnCheckUnfinishedOrderListener() {
            @Override
            public boolean onCheckSuccess(List<LetvHistoryOrder> letvHistoryOrder, String userName) {
                // Assumes the SDK passes a non-null list.
                final int size = letvHistoryOrder.size();
                for (int i = 0; i < size; i++) {
                    LetvHistoryOrder historyOrder = letvHistoryOrder.get(i);
                    if (historyOrder.items != null && historyOrder.items.size() > 0) {
                        for (int j = 0; j < historyOrder.items.size(); j++) {
                            PoItem item = historyOrder.items.get(j);
                        }
                    }
                }
                return true;
            }
            @Override
            public void onCheckFailed(int errorCode) {
            }
        });
    }	
	@Override
	protected void onStop() {
		super.onStop();
		// Lets the competition SDK react to the activity stopping.
		DKZBSPlatform.getInstance().onStop();
	}
	@Override public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}
	@Override public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	@Override public boolean dispatchKeyEvent(KeyEvent event){
		// Only ACTION_MULTIPLE events are injected here; down and up events pass through super to
		// onKeyDown and onKeyUp, which inject them.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onTouchEvent(MotionEvent event){
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onGenericMotionEvent(MotionEvent event){
		return mUnityPlayer.injectEvent(event);
	}
	
	/**
	 * Last purchase as orderId|money|pointId|productName; sent to StatsForCompany when paying
	 * starts and again on success.
	 */
	static String orderDict = "";
	static String result;
	static String descA;
	/**
	 * Callbacks of the latest ThreePay call, read by the payment listener; a second purchase begun
	 * before the first ends overwrites them.
	 */
	static String successCallbackA;
	static String failureCallbackA;
    public static SignedOrderModel signeOrder;
    public static String productImgUrl = "";
    private static String username = "";
	
    /**
     * Example: pointId "001" and money 6.0 give orderDict "<16-digit id>|6.0|001|" plus the "001"
     * product name, and price string "6.0". successCallback must be "object|method|argument".
     */
    public void ThreePay(String pointId,String desc,final float money,final String successCallback,final String failureCallback)
	{
    	Log.d("Unity","ThreePay pointId:"+pointId+", money:"+money+", successCallback:"+successCallback+", failureCallback:"+failureCallback);
    	// GetProductName also sets the static productImgUrl; an unknown pointId yields "illegal".
    	orderDict = GetOrderID()+"|"+money+"|"+pointId+"|"+GetProductName(pointId);
    	UnityPlayer.UnitySendMessage("StatsForCompany","NativeCallPaying",orderDict);
    	descA = desc;
    	successCallbackA = successCallback;
		failureCallbackA = failureCallback;
		
		Map<String, String> customMap2 = new HashMap<String, String>();
	    customMap2.put("name", "猪猪侠终极决战");
	    signeOrder.marketName = GetProductName(pointId);
		payNoSku(username,pointId, GetProductName(pointId),money+"",
				1,
				"http://i3.letvimg.com/lc03_iptv/201511/13/17/39/1279309a-7eed-4e23-9bd8-44e6d988920d.png",
				"猪猪侠终极决战", customMap2);
	}
	
	/**
	 * The image parameter shadows the static productImgUrl field within this method.
	 */
	private static void payNoSku(String username, String productId, String productName, 
	            String productPrice, int payType, String productImgUrl, 
	            String serverMessage, Map<String, String> customParams) {
	    LetvOrder letvOrder = new LetvOrder(username, productId, productName, productPrice, payType, 
	            productImgUrl);
	    letvOrder.setServerMessage(serverMessage);
	    letvOrder.setCustomParams(customParams);
	    LetvPay.pay(m_sActivity, letvOrder, new LetvOnPayListener() {
	        @Override
	        public void onPaySuccess(LetvOrder order) {
	        	// Needs at least three '|'-separated parts, or indexing throws
	        	// ArrayIndexOutOfBoundsException.
	        	final String[] success_cb = successCallbackA.split("\\|");
	        	result = "购买道具：["+descA+"] 成功！";
	        	Toast.makeText(m_sActivity, result, Toast.LENGTH_LONG).show();
	        	UnityPlayer.UnitySendMessage(success_cb[0],success_cb[1],success_cb[2]);
	        	UnityPlayer.UnitySendMessage("StatsForCompany","NativeCallPaied",orderDict);
	        }
	        @Override
	        public void onPayFailed(LetvOrder order, int stateCode) {
	        	result = "购买道具：["+descA+"] 失败！";
	        	Toast.makeText(m_sActivity, result, Toast.LENGTH_LONG).show();
	        	// A failure callback without '|' means only the toast is shown; with '|' it still
	        	// needs three parts.
	        	if(failureCallbackA.contains("|")){
	        		String[] failed_cb = failureCallbackA.split("\\|");
		        	Log.d("Unity","BasePay fcb:"+failed_cb[0]+", "+failed_cb[1]+", "+failed_cb[2]);
		        	UnityPlayer.UnitySendMessage(failed_cb[0],failed_cb[1],failed_cb[2]);
	        	}
	        }
	    });
	}
	
	public void UnityCallLogin()
	{
		int sim = GetSimOpName();
		String simtype = Integer.toString(sim);
		// Fields joined by '|': uuid, channel, model, version, operator type; e.g. an unknown SIM
		// ends the message in "-1".
		String message = GetUUID()+"|"+GetChannelName()+"|"+GetDeviceName()+"|"+GetVersion()+"|"+simtype;
		UnityPlayer.UnitySendMessage("StatsForCompany","NativeCallLogin",message);
		Log.d("Unity","UnityCallLogin "+message);
	}
	
	public int GetSimOpName()
	{
		int type = -1;
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);  
		// A null subscriber id, as on devices without a SIM, leaves the result at -1.
		String operator = telManager.getSubscriberId();  
		Log.i("yozi", "网络号检测: " + operator);  
		if (operator != null) {  
	        if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007")) {  
	        	type = OPERATOR_CM;
	        } else if (operator.startsWith("46001") || operator.startsWith("46006")) {  
	            type = OPERATOR_CU;
	        } else if (operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011")) {  
	            type = OPERATOR_CT;  
	        }
		}  
		return type;
	}
	
    /**
     * Matches "001" to "017" ignoring case, for example "001" and "001" map to the same name;
     * unmatched ids return "illegal" and leave productImgUrl unchanged.
     */
    private String GetProductName(String pointid){
    	String out = "illegal";
    	if(pointid.equalsIgnoreCase("001")){
    		out = "购买68个金蛋";
    		productImgUrl = "http://images.example:8082/Images/zz/1.png";
    	}
    	else if(pointid.equalsIgnoreCase("002")){
    		out = "购买158个金蛋";
    		productImgUrl = "http://images.example:8082/Images/zz/2.png";
    	}
    	else if(pointid.equalsIgnoreCase("003")){
    		out = "购买268个金蛋";
    		productImgUrl = "http://images.example:8082/Images/zz/3.png";
    	}
    	else if(pointid.equalsIgnoreCase("004")){
    		out = "购买468个金蛋";
    		productImgUrl = "http://images.example:8082/Images/zz/4.png";
    	}
    	else if(pointid.equalsIgnoreCase("005")){
    		out = "购买一次复活机会";
    		productImgUrl = "http://images.example:8082/Images/zz/5.png";
    	}
    	else if(pointid.equalsIgnoreCase("006")){
    		out = "购买翻牌时全部三个奖励";
    		productImgUrl = "http://images.example:8082/Images/zz/6.png";
    	}
    	else if(pointid.equalsIgnoreCase("007")){
    		out = "购买宠物一键满级";
    		productImgUrl = "http://images.example:8082/Images/zz/7.png";
    	}
    	else if(pointid.equalsIgnoreCase("008")){
    		out = "购买豪华解锁礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/8.png";
    	}
    	else if(pointid.equalsIgnoreCase("009")){
    		out = "购买宠物礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/9.png";
    	}
    	else if(pointid.equalsIgnoreCase("010")){
    		out = "购买超级补给礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/10.png";
    	}
    	else if(pointid.equalsIgnoreCase("011")){
    		out = "购买道具礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/11.png";
    	}
    	else if(pointid.equalsIgnoreCase("012")){
    		out = "购买新手礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/12.png";
    	}
    	else if(pointid.equalsIgnoreCase("013")){
    		out = "购买角色菲菲";
    		productImgUrl = "http://images.example:8082/Images/zz/13.png";
    	}
    	else if(pointid.equalsIgnoreCase("014")){
    		out = "购买角色超人强";
    		productImgUrl = "http://images.example:8082/Images/zz/14.png";
    	}
    	else if(pointid.equalsIgnoreCase("015")){
    		out = "购买呆萌角色礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/15.png";
    	}
    	else if(pointid.equalsIgnoreCase("016")){
    		out = "购买装逼角色礼包";
    		productImgUrl = "http://images.example:8082/Images/zz/16.png";
    	}
    	else if(pointid.equalsIgnoreCase("017")){
    		out = "购买人物一键满级";
    		productImgUrl = "http://images.example:8082/Images/zz/17.png";
    	}
    	return out;
    }
	private String GetUUID()
	{
		TelephonyManager tm = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null id into the text "null", so hashCode never sees null.
		String tmDevice = "" + tm.getDeviceId();
		String tmSerial = "" + tm.getSimSerialNumber();
		String androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		// The high 64 bits come from the Android id hash; the low bits combine the device id hash
		// shifted up 32 with the SIM serial hash.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
		String uniqueId = deviceUuid.toString();
		Log.d("Unity","UUID:"+uniqueId);
		return uniqueId;
	}
	private String GetDeviceName()
	{
		return android.os.Build.MODEL;
	}
	private String GetChannelName()
	{
		String result = "";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
			.getApplicationInfo(getPackageName(),
			PackageManager.GET_META_DATA);
			// Reads the "Channel ID" meta-data entry; Bundle.getString returns null when the key
			// is missing, and a missing package leaves "".
			result=appInfo.metaData.getString("Channel ID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public String GetVersion()
	{
		// Stays "unknown" only if the package lookup fails.
		String result = "unknown";
		try {
			result = this.getPackageManager().getPackageInfo(getPackageName(),0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	@SuppressLint("SimpleDateFormat")
	private String GetOrderID()
	{
		Date now   =   new   Date(); 
		// Twelve time digits plus a four-digit random suffix; nextInt(9999) gives 0 to 9998, and
		// 42 is padded to "0042".
		SimpleDateFormat   formatter   =   new   SimpleDateFormat("yyMMddHHmmss"); 
		Random random = new Random(); 
		int r = random.nextInt(9999);
		return formatter.format(now)+String.format("%04d", r);
	}
	public void exitGame(){
		Log.d("Unity","exitGame");
		// The exit callbacks decide the outcome: confirm finishes and ends the process, cancel
		// only shows a toast.
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				Log.d("Unity","exitGame onConfirmExit");
				finish();
				// Ends the whole process right after finish, so no further lifecycle work is
				// awaited.
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Log.d("Unity","exitGame onCancelExit");
				Toast.makeText(getApplicationContext(), "取消退出",
						Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public boolean isMusicEnabled(){
		return GameInterface.isMusicEnabled();
	}
	
	/**
	 * Builds the dialog on the UI thread because Unity calls this from its own thread.
	 */
	public void UnityCallInputDialog(){
		runOnUiThread(new Runnable() {  
            @Override  
            public void run() {  
            		final EditText gameCodeInput = new EditText(
							UnityPlayerNativeActivity.this);
					gameCodeInput.setFocusable(true);
					AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayerNativeActivity.this);
					builder.setTitle("请输入兑换码").setView(gameCodeInput)
							.setNegativeButton("取消", null);
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// The text is sent even when empty; checking the code is left
									// to the Unity side.
									String gameCode = gameCodeInput.getText().toString();
									UnityPlayer.UnitySendMessage("StatsForCompany","NativeCallGameCode",gameCode);
								}
							});
					builder.show();
            }  
        });  
	}
}
