/*
 * Opens WebViewActivity with a title and address through its own getIntent. It checks the title,
 * the loaded address, reload, going back through history and both ways of leaving.
 */
package com.brivedex.yadeke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.brivedex.yadeke.vo.WebParameterVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private WebViewActivity activity;

    private void open() {
        WebParameterVo parameterVo = new WebParameterVo();
        parameterVo.title = "标题";
        parameterVo.loadUrl = "https://example.com/a";
        // The intent goes through buildActivity, so initView reads the parameter extra from it.
        activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), parameterVo, 3)).setup().get();
    }

    /**
     * Idling the main looper lets work posted by the click run before the assertions.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheTitleLoadsTheAddressReloadsAndGoesBack() {
        open();
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals("标题", activity.tvTitleCenter.getText().toString());
        assertEquals("https://example.com/a", webView.getLastLoadedUrl());
        click(R.id.tv_aaaaa);
        assertEquals(1, webView.getReloadInvocations());
        // Two history entries make canGoBack true once. The first left tap goes back without
        // finishing; the second finds no history and leaves.
        webView.pushEntryToHistory("https://example.com/a");
        webView.pushEntryToHistory("https://example.com/b");
        click(R.id.iv_title_left);
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        click(R.id.iv_title_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRightIconLeaves() {
        open();
        click(R.id.iv_title_right);
        assertTrue(activity.isFinishing());
    }
}
