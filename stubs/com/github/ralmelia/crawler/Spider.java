package com.github.ralmelia.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Spider base class of the host program that loads the plug-in: the calls that
 * the spiders override and the debug screen makes, each with a plain default.
 */
public class Spider {
    public void init(Context context, String extend) throws Exception {
    }

    public String homeContent(boolean filter) throws Exception {
        return "";
    }

    public String homeVideoContent() throws Exception {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) throws Exception {
        return "";
    }

    public String detailContent(List<String> ids) throws Exception {
        return "";
    }

    public String searchContent(String key, boolean quick) throws Exception {
        return "";
    }

    public String playerContent(String flag, String id, List<String> vipFlags) throws Exception {
        return "";
    }

    public String liveContent(String url) throws Exception {
        return "";
    }
}
