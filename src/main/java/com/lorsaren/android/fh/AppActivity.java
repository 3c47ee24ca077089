/*
 * Bridges a Cocos2d-x Lua game to an SDK for login, account switching, logout, payment, role
 * reporting and exit. Lua calls the static methods with registered Lua function ids, which are
 * kept in static fields. The SDK notifiers set in initQkNotifiers later send results back through
 * callLuaFun or callLuaFun2 on the GL thread. SDK init waits for the phone-state and storage
 * permissions, either already granted in onCreate or granted later in onRequestPermissionsResult.
 * A login is checked against checkUserUrl on a worker thread before account and nickname are set
 * and loginInfo goes to Lua.
 */
package com.lorsaren.android.fh;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.orangesgamevivo.BaseCallBack;
import com.orangesgamevivo.Extend;
import com.orangesgamevivo.Payment;
import com.orangesgamevivo.Platform;
import com.orangesgamevivo.Sdk;
import com.orangesgamevivo.User;
import com.orangesgamevivo.entity.GameRoleInfo;
import com.orangesgamevivo.entity.OrderInfo;
import com.orangesgamevivo.entity.UserInfo;
import com.orangesgamevivo.notifier.ExitNotifier;
import com.orangesgamevivo.notifier.InitNotifier;
import com.orangesgamevivo.notifier.LoginNotifier;
import com.orangesgamevivo.notifier.LogoutNotifier;
import com.orangesgamevivo.notifier.PayNotifier;
import com.orangesgamevivo.notifier.SwitchAccountNotifier;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lib.QuickHTTPInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Most static bridge methods dereference this, so they need onCreate to have run first.
     */
    public static AppActivity actInstance;
	/**
	 * Nothing in this class reassigns it, so getLocalIpAddress returns this initial value.
	 */
	static String hostIPAdress = "0.0.0.0";
    /**
     * Returned as-is by getProductPrice; this class never assigns it, so it stays empty unless
     * changed from outside.
     */
    public static String price_list = "";
    /**
     * Lua function ids handed in by callers; -1 marks that no function is stored.
     */
    public static int buyFinishHandler = -1;
    public static int showTipsCallback = -1;
    public static int loadAdCallbackHandler = -1;
    public static int switchAccountCallback = -1;


    /**
     * Set by login and reset to -1 after the first verified login delivers loginInfo, so the Lua
     * function runs at most once per login call.
     */
    public static int loginCallback = -1;
    /**
     * Set by switchAccount. Failed, cancelled or unverifiable logins and logouts all report here
     * with kill=false, so the function stays registered for repeated use.
     */
    public static int loginOutCallback = -1;
    // Where login tokens are checked; a run points it at its own check server.
    public static String checkUserUrl = "https://checkuser.sdk.quicksdk.net/v2/checkUserInfo";
    /**
     * Static methods read this through actInstance, so logging from them also needs the instance.
     */
    String tag = "AppActivity";
    /**
     * account and nickname are filled after a verified login or an account switch; while account
     * is empty, loginInfo returns an empty string.
     */
    private String nickname = "";
    private String account = "";
    private String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the static state is already set for anything that
        // runs during the superclass setup.
        actInstance = this;
        QuickHTTPInterface.packagename = actInstance.getPackageName();
        super.onCreate(savedInstanceState);
        Log.i(tag, "here....");
        Platform.getInstance().setIsLandScape(true);
        try{
            // Init runs here only when both permissions are already granted; otherwise the request
            // is made and init waits for the permission result. Notifiers are registered before
            // init so the init result has a listener.
            if (ContextCompat.checkSelfPermission(actInstance, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(actInstance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    ) {
                initQkNotifiers();
                Sdk.getInstance().init(this, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
            } else {
                ActivityCompat.requestPermissions(actInstance, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }catch (Exception e){
            // Any exception from the permission check falls back to the same request with code 1.
            ActivityCompat.requestPermissions(actInstance, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

		// Sdk.onCreate runs on every creation, whether or not init has happened yet.
		Sdk.getInstance().onCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){
        // Only the first result decides, which is READ_PHONE_STATE in the request order. An
        // interrupted request gives no results and counts as refused. The request code is not
        // checked.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQkNotifiers();
            Sdk.getInstance().init(this, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
        } else {
            // A refusal terminates the whole process.
            System.exit(0);
            finish();
        }
    }

    /**
     * Gives true only when the active network is Wi-Fi or, where the platform defines it,
     * Ethernet; mobile data, no active network or a missing ConnectivityManager give false.
     */
    private boolean isNetworkConnected() {
        boolean connected = true;
        // 从系统服务中获取ConnectivityManager
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                List<Integer> networkTypes = new ArrayList<>();
                networkTypes.add(ConnectivityManager.TYPE_WIFI);
                try {
                    // Read by reflection so the method still works where the constant does not
                    // exist; NoSuchFieldException leaves Wi-Fi as the only accepted type.
                    int TYPE_ETHERNET = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET").getInt(null);
                    networkTypes.add(TYPE_ETHERNET);
                } catch (NoSuchFieldException ignored) {
                } catch (IllegalAccessException iae) {
                    throw new RuntimeException(iae);
                }
                if (networkInfo == null
                        || !networkTypes.contains(networkInfo.getType())) {
                    connected = false;
                }
            } else {
                connected = false;
            }
        return connected;
    }

    private void verifyRealName() {
        final AppActivity activity = this;
        // The SDK extension call is posted to the UI thread, so callers may be on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 105: 实名认证
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Extend.getInstance().callFunctionWithParamsCallBack(activity, 105, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            // The parsed values are only held in locals; a missing key throws
                            // JSONException, which is swallowed.
                            if (args != null && args.length > 0) {
                                JSONObject jsonObject = (JSONObject) args[0];
                                Log.d(tag, "onSuccess==========" + jsonObject.toString());
                                try {
                                    String uid = jsonObject.getString("uid");//用户uid
                                    int age = jsonObject.getInt("age");//用户年龄
                                    boolean realName = jsonObject.getBoolean("realName");
                                    boolean resumeGame = jsonObject.getBoolean("resumeGame");//是否需要恢复游戏
                                    String other = jsonObject.getString("other");
                                }catch (JSONException e){

                                }
                            }
                        }
                        @Override
                        public void onFailed(Object... args) {
                            JSONObject jsonObject = (JSONObject) args[0];
                            Log.d(tag, "onFailed==========" + jsonObject.toString());
                        }
                    });
                }
            }
        });
    }

    /**
     * Registers one notifier of each kind on the Platform singleton through chained setters; it is
     * called just before each Sdk init.
     */
    private void initQkNotifiers(){
        Platform.getInstance()
                .setInitNotifier(new InitNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d(tag, "初始化成功");
                        // After a successful init, extension function 104 runs only when the SDK
                        // reports it supported.
                        if (Extend.getInstance().isFunctionSupported(104)) {
                            Extend.getInstance().callFunction(actInstance, 104);
                        }
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(tag, "初始化失败:" + message);
                    }
                })
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo is ignored, so Lua gets no reply for that login.
                        if (userInfo != null) {
                            verifyRealName();
                            Log.d(tag, "登陆成功\n\r" +
                                    "UserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName());
                            //登录成功，开始校验登录
                            final String token = userInfo.getToken();
                            final String uid = userInfo.getUID();
                            final String userName = userInfo.getUserName();
                            // The token check is a blocking network call, so it runs on a new
                            // thread; results reach Lua through callLuaFun and callLuaFun2, which
                            // post to the GL thread.
                            new Thread() {
                                public void run() {
								try {
                                    // Example: token abc and uid 42 produce
                                    // checkUserUrl?token=abc&product_code=YOUR_PRODUCT_CODE&uid=42&channel_code=
                                    // followed by the channel type.
                                    String url = checkUserUrl + "?" +"token=" + token +
												"&product_code=YOUR_PRODUCT_CODE" +
												"&uid=" + uid + "&channel_code=" + Extend.getInstance().getChannelType();
									byte[] buf = httpUtils.httpGet(url);
									if (buf != null && buf.length > 0) {
									String content = new String(buf);
									Log.d(tag, "content:" + content);
									// Only a body of exactly "1" counts as verified; any other
									// non-empty body starts a new SDK login on the UI thread
									// instead of telling Lua.
									if (content.equals("1")) {//成功
										Log.d(tag, "校验登录成功:" + content);
										// Joins channel type and uid with an underscore, e.g.
										// channel type 7 and uid 42 give "7_42".
										account = Extend.getInstance().getChannelType() + "_" + uid;
										nickname = userName;
										// callLuaFun releases the Lua function after calling it,
										// so the id is cleared to keep it from being used again.
										if (loginCallback != -1) {
										callLuaFun(loginCallback, loginInfo());
										loginCallback = -1;

										}
									
										} else {//失败
										Log.d(tag, "校验登录失败:" + content);
										final Activity activity = actInstance;
										actInstance.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											User.getInstance().login(activity);
										}
																	});
										}
									} else {//失败
										// A null or empty response tells Lua the login failed,
										// as a failed login does.
										Log.d(tag, "服务器请求错误");
										callLuaFun2(loginOutCallback, "", false);
										}
									} catch (Exception e) {
											// Any exception in the block, from the request or
											// later, reports a failed login to Lua the same way as
											// an empty response.
											Log.e(tag, "异常：" + e.getMessage());
											callLuaFun2(loginOutCallback, "", false);
										}
									}
								}.start();
                        }
                    }
                    @Override
                    public void onCancel() {
                        Log.d(tag, "取消登陆");
                        // Cancel and failure both report to loginOutCallback with an empty string
                        // on the GL thread.
                        actInstance.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
									callLuaFun2(loginOutCallback, "", false);
                                }
                        });
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(tag, "登陆失败:" + message);
                        actInstance.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
									callLuaFun2(loginOutCallback, "", false);
                                }
                        });

                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
						// Lua is told first, then the SDK login opens again, so a logout returns
						// the player to login.
						actInstance.callLuaFun2(loginOutCallback, "", false);
                        User.getInstance().login(actInstance);
                        Log.d(tag, "注销成功");
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(tag, "注销失败" + message);
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Unlike login, no token check runs here: account and nickname are set
                        // straight from userInfo, and loginInfo goes to switchAccountCallback,
                        // which stays registered.
                        if (userInfo != null) {
                            Log.d(tag, "切换账号成功\n\r" +
                                    "UserID:  " + userInfo.getUID() + "\n\r" +
                                    "UserName:  " + userInfo.getUserName());
                            userInfo.getToken();
                            String uid = userInfo.getUID();
                            String userName = userInfo.getUserName();
                            account = Extend.getInstance().getChannelType() + "_" + uid;
                            nickname = userName;
							callLuaFun2(switchAccountCallback, loginInfo(), false);
                        }
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(tag, "切换账号失败:" + message);
                    }

                    @Override
                    public void onCancel() {
                        Log.d(tag, "取消切换账号");
                    }
                })
                .setPayNotifier(new PayNotifier() {
                    // Payment results are only logged; no Lua function is called from these
                    // callbacks.
                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                        Log.d(tag, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
                    }

                    @Override
                    public void onFailed(String cpOrderID, String message, String trace) {
                        Log.d(tag, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
                    }

                    @Override
                    public void onCancel(String cpOrderID) {
                        Log.d(tag, "支付取消，cpOrderID:" + cpOrderID);
                    }
                })
                .setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {
                        // Starts the home screen in a new task, then ends the process.
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        actInstance.startActivity(startMain);
                        System.exit(0);
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(tag, "退出失败：" + message);
                    }
                });
    }


    public String getHostIpAddress() {
	    return "";
	}
	
	public static String getLocalIpAddress(){
		return hostIPAdress;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Sdk.getInstance().onStart(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Sdk.getInstance().onRestart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Sdk.getInstance().onStop(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Sdk.getInstance().onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Sdk.getInstance().onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Sdk.getInstance().onDestroy(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Sdk.getInstance().onNewIntent(intent);
	}
	
	/**
	 * params holds five space-separated fields: role id, server id, price, product id and a
	 * reserved field. Fewer than five throws ArrayIndexOutOfBoundsException and a non-integer
	 * price throws NumberFormatException, both before any order is made. Example: "p1 s3 6 gem60
	 * x" gives server s3, role p1, amount 6, count 60, goods gem60 and extras "s3gem60p1".
	 */
	public static void buyProduct(String params,int luaFunctionId){
        String[] paraArr = params.split(" ");
        final String pid = paraArr[0];
        final String server = paraArr[1];
        int price = Integer.parseInt(paraArr[2]);
        final String product_id = paraArr[3];
        String reserved = paraArr[4];
        final String extra = server+product_id+pid;
        // Stored before the payment starts so the id is held while the SDK payment flow runs.
        buyFinishHandler = luaFunctionId;
        actInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GameRoleInfo roleInfo = new GameRoleInfo();
                roleInfo.setServerID(server); //区服Id,注意是String,必须上传
                roleInfo.setServerName("悬壶济世"); //区服名称,注意是String,必须上传
                roleInfo.setGameRoleName("无"); //角色名称,注意是String,必须上传
                roleInfo.setGameRoleID(pid); //角色Id,注意是String,必须上传
                roleInfo.setGameUserLevel(""); //角色等级,注意是String,必须上传
                roleInfo.setVipLevel(""); //vip等级,注意是String,必须上传
                roleInfo.setGameBalance(""); //角色拥有的游戏币,注意是String,必须上传
                roleInfo.setPartyName("");
                //创建订单
                OrderInfo orderInfo = new OrderInfo();
                // A fresh UUID with its dashes removed gives 32 hex characters, so each order gets
                // its own id.
                orderInfo.setCpOrderID( UUID.randomUUID().toString().replace("-",""));
                orderInfo.setGoodsName("宝石");
                // Count is ten times the price, e.g. price 6 gives 60.
                orderInfo.setCount(price * 10);
                orderInfo.setAmount(price); //元为单位
                orderInfo.setGoodsID(product_id);
                orderInfo.setExtrasParams(extra);
                Payment.getInstance().pay(actInstance, orderInfo, roleInfo);
            }
        });




    }

    public static void consumeAsyncProduct(String _product_id){
    }

//  调用lua函数并释放
    public static void callLuaFun(final int luaFunctionId,final String parm){
        // The Lua call runs on the GL thread that owns the Lua state. After release the id is
        // invalid, which is why callers reset their stored id.
        actInstance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
    			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, parm);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
    			Log.d(actInstance.tag,"luaFunctionId..."+luaFunctionId);
    			Log.d(actInstance.tag,"parm..."+parm);
         }
       });
    }

    /**
     * Like callLuaFun, but releases only when kill is true; every call in this class passes false,
     * so the function can be called again later.
     */
    public static void callLuaFun2(final int luaFunctionId,final String parm,final boolean kill){
        actInstance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, parm);
                if(kill == true){
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
                }
                Log.d(actInstance.tag,"luaFunctionId..."+luaFunctionId);
                Log.d(actInstance.tag,"parm..."+parm);
            }
        });
    }

    public static void loadStoreProductList(int luaFunctionId,int luaFunctionSkuCallback){

    }

    /**
     * Locale.getCountry returns an empty string when the locale has no country part.
     */
    public static String getCountryCode(){
        String country = getContext().getResources().getConfiguration().locale.getCountry();
        Log.d(actInstance.tag,"getCountryCode:..."+ country);
        return country;
    }

    /**
     * Prints the number and returns it plus one, e.g. 4 gives 5.
     */
    public static int test(int num){
        System.out.print("test outout: "+num);
        return num +1;
    }

    /**
     * Opens the app's store page through the market: scheme, and uses the web page instead when no
     * activity handles that scheme.
     */
    public static void gotoGoogleStore(){
        final String appPackageName = actInstance.getPackageName();
        try {
            actInstance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            actInstance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void tracking(String money){
        Log.d(actInstance.tag,"tracking:..."+ money);
    }



    public static int checkVideo() {
        return 0;
    }
    /**
     * Only stores the handler; nothing else happens here.
     */
    public static void showVideo(final int handler) {

        loadAdCallbackHandler = handler;

    }

    public static int showOfferWall(final int handler){
        return 0;
    }

    public static void setOfferWallCallback(String pid){
        Log.i(actInstance.tag,"pid:"+pid);
    }
    /**
     * Hands exit to the SDK on the UI thread; the process ends only if the exit notifier reports
     * success.
     */
    public static void ExitApp(){
        Log.i(actInstance.tag,"ExitApp");
        actInstance.runOnUiThread(new Runnable(){
            public void run(){
                Sdk.getInstance().exit(actInstance);
            }
        });

    }

    public static String getProductPrice(){
        Log.d(actInstance.tag,"price:..."+ price_list);
        return price_list;
    }
    /**
     * Copies each listed GIF from the assets folder res/emoji/ to path plus file name, so path
     * must end with a separator. The output file is created before its asset is opened, and the
     * first IOException stops the loop, leaving earlier files copied.
     */
    private void assetsDataToSD(String path) throws IOException {
       List<String> gif_lst = new ArrayList<>();
        gif_lst.add("angry.gif");
        gif_lst.add("busy.gif");
        gif_lst.add("claphands.gif");
        gif_lst.add("confused.gif");
        gif_lst.add("go.gif");
        gif_lst.add("hi.gif");
        gif_lst.add("hide.gif");
        gif_lst.add("hmmm.gif");
        gif_lst.add("laugh.gif");
        gif_lst.add("no.gif");
        gif_lst.add("rich.gif");
        gif_lst.add("sleepy.gif");
        gif_lst.add("surprised.gif");
        gif_lst.add("trust.gif");
        gif_lst.add("good.gif");
        gif_lst.add("loveyou.gif");
        gif_lst.add("yes.gif");
        gif_lst.add("cool.gif");
        gif_lst.add("byebye.gif");
        gif_lst.add("ok.gif");
        gif_lst.add("yeah.gif");

        for (int i = 0; i < gif_lst.size(); i++) {
            String fileName = gif_lst.get(i);
            Log.i(actInstance.tag, "copy " + fileName + " to sdcard");
            OutputStream myOutput = new FileOutputStream(path + fileName);
            InputStream myInput = actInstance.getAssets().open("res/emoji/"+fileName);
            byte[] buffer = new byte[1024];
            int length = myInput.read(buffer);
            // read returns -1 at end of stream, which ends the loop.
            while (length > 0) {
                myOutput.write(buffer, 0, length);
                length = myInput.read(buffer);
            }
            myOutput.flush();
            myInput.close();
            myOutput.close();
        }
    }
    /**
     * An IOException is only printed, so the Lua caller gets no sign of failure.
     */
    public static void copyGif2WritePath(String path) {
        try {
            actInstance.assetsDataToSD(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

   public static void logEvent(String name){
			

    }

    /**
     * Toast needs a thread with a Looper, such as the UI thread.
     */
    public void showMessage(String msg) {
        Toast.makeText(actInstance, msg, Toast.LENGTH_LONG).show();

    }


    /**
     * Copies the JSON asset to a fixed path on external storage in 1 KB chunks.
     */
    private void copyDataBase() throws IOException {

        InputStream myInput = getAssets().open("amazon.sdktester.json");

        String outFileName = "/mnt/sdcard/amazon.sdktester.json";

        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
        Log.i(actInstance.tag, "copy amazon.sdktester.json  to sdcard success");
    }

    /**
     * parms holds four space-separated fields: server id, server name, level and role id; a name
     * with a space shifts the later fields. isCreate of 1 reports a new role, any other value an
     * existing one. Example: "3 S3 12 p1" with isCreate 0 reports role p1 at level 12 on server 3.
     * Runs on the calling thread.
     */
    public static void setUserInfo(String parms,int isCreate){
        Log.i(actInstance.tag,"setUserInfo:"+parms);
        String[] paraArr = parms.split(" ");
        String server_id = paraArr[0];
        String server_name = paraArr[1];
        String level = paraArr[2];
        String pid = paraArr[3];
        boolean new_account= false;
        if(isCreate == 1){
            new_account = true;
        }else {
            new_account = false;
        }
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(server_id);
        roleInfo.setServerName(server_name);
        roleInfo
                .setGameRoleName("无");
        roleInfo.setGameRoleID(pid);
        roleInfo.setGameUserLevel(level);
        roleInfo.setVipLevel("0");
        roleInfo.setGameBalance("");
        roleInfo.setGameUserLevel(level);
        roleInfo.setPartyName("");
        // Integer division drops the milliseconds, e.g. 12345678 ms gives 12345 s.
        long totalSeconds = System.currentTimeMillis()/1000;
        Log.i(AppActivity.actInstance.tag,"totalSeconds:"+totalSeconds);

        roleInfo.setRoleCreateTime(String.valueOf(totalSeconds)); //创建角色的时间( 10 位 , 精确到秒 )
        roleInfo.setPartyId("1100");
        roleInfo.setGameRoleGender("男");
        roleInfo.setGameRolePower("38");
        roleInfo.setPartyRoleId("11");
        roleInfo.setPartyRoleName("");
        roleInfo.setProfessionId("0");
        roleInfo.setProfession("");
        roleInfo.setFriendlist("无");
        User.getInstance().setGameRoleInfo(actInstance, roleInfo, new_account);
    }
    public static void login(int handler){
        Log.i(actInstance.tag,"login...");
        // Stored before the login starts so the verified-login path can find it.
        loginCallback = handler;
        actInstance.runOnUiThread(new Runnable(){
            public void run(){
                User.getInstance().login(actInstance);
            }
        });

    }
    public static void loginOut(){
        Log.i(actInstance.tag,"loginOut...");
        actInstance.runOnUiThread(new Runnable(){
            public void run(){
        		User.getInstance().logout(actInstance);
            }
        });
    }

    /**
     * Only records the two Lua callbacks; the switch itself arrives through the SDK switch
     * notifier. Until this runs, login failures and logouts report with id -1.
     */
    public static void switchAccount(int switchaccount_callback,int loginout_callback){
        switchAccountCallback = switchaccount_callback;
        loginOutCallback = loginout_callback;
	}

    public static int isShowExitDialog(){
        // Converted to 1 or 0 for the Lua side.
        return Platform.getInstance().isShowExitDialog()?1:0;
	}
    public static String loginInfo(){
        // Builds account$nickname$MC:id$channel, where id comes from Utils.getUniquePsuedoID; e.g.
        // account "7_42", nickname "hero", id "abc" and channel 7 give "7_42$hero$MC:abc$7".
        return actInstance.account=="" ? "":
                actInstance.account+"$"+actInstance.nickname+"$MC:"+Utils.getUniquePsuedoID()+"$"+Extend.getInstance().getChannelType();
    }

    private void initAmazion(){

       
    }

    /**
     * Fixed strings returned to Lua; they are not read from the package.
     */
    public static String getChannel(){
        return "quicksdk";
    }
    public static String getAppVersion(){
        return "1.4.0";
    }
    public static String getAppBuild(){
        return "10";
    }




}
