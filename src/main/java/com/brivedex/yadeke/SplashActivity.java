/*
 * At launch, parses configs.json from the assets with Gson when WrapperApplication.getConfigs()
 * gives null, then calls applyAppConfig and adds SplashFragment to splash_container. enterHome
 * moves on to SplashAdvertisingActivity.
 */
package com.brivedex.yadeke;

import android.content.Intent;
import android.os.Bundle;

import com.easyder.wrapper.base.presenter.WrapperPresenter;
import com.easyder.wrapper.base.view.WrapperMvpActivity;
import com.easyder.wrapper.vo.ConfigsVo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;

import me.winds.widget.usage.TitleView;

/**
 * 启动页: stores the configs shipped with the app on first run, then shows SplashFragment.
 */
public class SplashActivity extends WrapperMvpActivity<WrapperPresenter> {

    @Override
    public boolean isUseTitle() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, TitleView titleHolder, Intent intent) {
        if (null == WrapperApplication.getConfigs()) {
            // An IOException, such as a missing asset, is only printed, so the configs stay unset
            // and applyAppConfig still runs.
            try (InputStreamReader reader = new InputStreamReader(getAssets().open("configs.json"), "UTF-8")) {
                WrapperApplication.setConfigs(new Gson().fromJson(reader, ConfigsVo.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        WrapperApplication.applyAppConfig();
        // The transaction is committed asynchronously and runs on the main looper after initView
        // returns.
        getFragmentManager().beginTransaction().add(R.id.splash_container, SplashFragment.newInstance()).commit();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_splash;
    }

    public void enterHome() {
        startActivity(SplashAdvertisingActivity.getIntent(this));
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
