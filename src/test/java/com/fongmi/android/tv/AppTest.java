/*
 * Checks that the application context resolves the theme's accent tint, and that the local server
 * is already listening on the loopback port that Proxy reports.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.github.ralmelia.Proxy;
import com.p2p.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theAppsOwnContextGivesTheThemesAccentColours() {
        assertEquals(Color.parseColor("#FFFF4081"), new AppHelper().getTintForDrawable(App.get(), R.drawable.abc_btn_colored_material).getDefaultColor());
    }

    @Test
    public void theLocalServerAnswersOnTheLoopbackPortThatProxyHolds() throws Exception {
        // Proxys.proxy answers nothing for these parameters, so the server says so with a 404.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + Proxy.getPort() + "/proxy?do=x").openConnection();
        // getResponseCode sends the request, so getting any status, here 404, shows that the
        // server accepted the connection and answered.
        assertEquals(404, connection.getResponseCode());
    }
}
