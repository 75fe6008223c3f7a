/*
 * Shows a full-screen splash ad, then hands off to a web view that loads the configured app link.
 * initView reads the ad slot key from the app configs and posts show one second later. show builds
 * the ad and fetches it, directly below Android 6.0 or only after the ad SDK's permission check
 * passes. A denied request returns through onRequestPermissionsResult, which lists the missing
 * permission groups and opens a dialog that points to system settings. The error, dismissed,
 * tick-over and load-timeout callbacks all go to startWebView, which skips the hand-off once the
 * activity is finishing.
 */
package com.brivedex.yadeke;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.easyder.wrapper.base.presenter.WrapperPresenter;
import com.easyder.wrapper.base.view.WrapperMvpActivity;
import com.easyder.wrapper.core.model.BaseVo;
import com.easyder.wrapper.vo.ConfigsVo;
import com.brivedex.yadeke.helper.PreferenceHelper;
import com.brivedex.yadeke.vo.WebParameterVo;
import com.gyf.immersionbar.ImmersionBar;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import me.winds.widget.usage.TitleView;

/**
 * 开屏广告页
 */
public class SplashAdvertisingActivity extends WrapperMvpActivity<WrapperPresenter> implements ZjSplashAdListener {
	/**
	 * Ad slot key for ZjSplashAd. It is read from configs in initView and replaced by a built-in
	 * key in show when empty.
	 */
	public String zj_adId;
	public ZjSplashAd splashAd;
	public ViewGroup container;
	/**
	 * Chooses in fetchSplashAD between fetching without showing and fetching and showing in
	 * container. initView resets it to false, so the ad is shown.
	 */
	public boolean loadAdOnly = false;
	/**
	 * Created with the activity on the main thread. It runs the delayed show and is cleared in
	 * onDestroy.
	 */
	public Handler mHandler = new Handler();




	public static Intent getIntent(Context context){
		return new Intent(context, SplashAdvertisingActivity.class);
	}

	@Override
	public boolean isUseTitle() {
		return false;
	}

	@Override
	public void initView(Bundle savedInstanceState, TitleView titleHolder, Intent intent) {
		ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(status_bar_view).init();
		container = findViewById(R.id.splash_container);
		loadAdOnly = false;//加载并展示开屏广告 或者 只拉取广告
		zj_adId = WrapperApplication.getConfigs().ad_app_start_key;
		// The one-second wait before requesting the ad. onDestroy removes it if the activity
		// closes first.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				show();
			}
		},1000);
	}

	@Override
	public int getViewLayout() {
		return R.layout.activity_splash;
	}

	@Override
	public void loadData(Bundle savedInstanceState, Intent intent) {

	}

	@Override
	public void showContentView(String action, BaseVo baseVo) {

	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, including the delayed show, so show cannot
		// run after destruction.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@BindView(R.id.status_bar_view)
	public View status_bar_view;

	/**
	 * 程序化请求广告开屏广告
	 */
	private void show() {
		// A null or empty key from configs falls back to the fixed key below.
		if(TextUtils.isEmpty(zj_adId)){
			zj_adId = "zjad_9071525175974552";
		}
		// Passing this as the listener routes this ad's events to the onZjAd callbacks below.
		splashAd = new ZjSplashAd(this, this, zj_adId, 3);
		// Below Android 6.0, permissions are granted at install, so the fetch goes ahead without a
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//Android6.0起需要运行时权限，故而先校验
			if (splashAd.checkAndRequestPermission()) {//没有权限时会先请求权限
				fetchSplashAD();
			}
		} else {
			fetchSplashAD();
		}
	}

	/**
	 * Kept so the button listeners can cancel the dialog that was built here.
	 */
	public AlertDialog mPermissionDialog;

	/**
	 * Expects a "/"-terminated list and drops its last character, so "存储/电话/" becomes "存储/电话". An
	 * empty list is replaced by a placeholder that is trimmed the same way. Both buttons finish
	 * the activity, so the splash ends without reaching the web view.
	 */
	private void showPermissionDialog(String deniedPermissions) {
		if (TextUtils.isEmpty(deniedPermissions)) {
			deniedPermissions = "权限限";
		}
		mPermissionDialog = new AlertDialog.Builder(mActivity)
				.setMessage("您已禁止 " + deniedPermissions.substring(0, deniedPermissions.length() - 1) + " 权限,需要使用该功能，请手动设置开启权限")
				.setPositiveButton(getString(R.string.s_settings), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mPermissionDialog.cancel();

						Uri packageURI = Uri.parse("package:" + getPackageName());
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
						startActivity(intent);
						// After finish(), the isFinishing guard in startWebView blocks any later
						// hand-off from ad callbacks.
						finish();
					}
				}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mPermissionDialog.cancel();
						finish();
					}
				}).create();

		mPermissionDialog.show();

	}

	/**
	 * 加载开屏广告
	 */
	private void fetchSplashAD() {
		if (loadAdOnly) {
			splashAd.fetchAdOnly();
		} else {
			splashAd.fetchAndShowIn(container);
		}
	}

	@Override
	public void onZjAdLoaded() {
	}

	/**
	 * A failed load still moves on to the web view, so the user is not left on the splash.
	 */
	@Override
	public void onZjAdError(ZjAdError error) {
				startWebView();
	}

	@Override
	public void onZjAdDismissed() {
		startWebView();
	}

	@Override
	public void onZjAdShow() {
		// Counts ad exposures in preferences. A missing key reads as 0, so the first show stores
		// 1.
		int this_ad_opening= (int) PreferenceHelper.get("this_ad_opening",0) ;
		PreferenceHelper.put("this_ad_opening",this_ad_opening+1 );
		//开屏图片曝光一次
	}

	@Override
	public void onZjAdClicked() {

	}

	@Override
	public void onZjAdTickOver() {
		startWebView();
	}

	@Override
	public void onZjAdLoadTimeOut() {
		startWebView();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The ad is fetched only when the SDK reports that every requested permission was granted.
		// Otherwise the dialog path runs.
		if (splashAd.hasAllPermissionsGranted(requestCode, grantResults)) {//必须有权限后 才能加载开屏广告
			fetchSplashAD();
		} else {
			// With phone state and fine location denied, this builds "电话/定位/". The checks use a
			// fixed package name, not getPackageName().
			StringBuffer sb = new StringBuffer();
			PackageManager pm = getPackageManager();
			// Each name ends with "/" for showPermissionDialog to trim.
			if (pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", "com.brivedex.yadeke") != PackageManager.PERMISSION_GRANTED
					|| pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", "com.brivedex.yadeke") != PackageManager.PERMISSION_GRANTED) {
				sb.append("存储");
				sb.append("/");
			}
			if (pm.checkPermission("android.permission.READ_PHONE_STATE", "com.brivedex.yadeke") != PackageManager.PERMISSION_GRANTED) {
				sb.append("电话");
				sb.append("/");
			}
			if (pm.checkPermission("android.permission.ACCESS_FINE_LOCATION", "com.brivedex.yadeke") != PackageManager.PERMISSION_GRANTED) {
				sb.append("定位");
				sb.append("/");
			}
			// If none of the listed permissions is denied, sb is empty and the dialog's
			// placeholder text is used.
			showPermissionDialog(sb.toString());
		}
	}

	private void startWebView() {
		// Several ad callbacks can fire in turn, and this check skips the hand-off once a dialog
		// button has already called finish().
		if (!isFinishing()) {
			startHome();
		}
	}


	/**
	 * Opens WebViewActivity with an empty title and the configured app_link_url, then leaves the
	 * splash through onBackPressedSupport.
	 */
	private void startHome() {
		ConfigsVo mConfigs = WrapperApplication.getConfigs();
		WebParameterVo parameterVo = new WebParameterVo();
		parameterVo.title="";
		parameterVo.loadUrl= mConfigs.app_link_url;
		startActivity(WebViewActivity.getIntent(mActivity,parameterVo,3));
		onBackPressedSupport();
	}

}
