/*
 * Gson model of the "UserIpList" strings; getUserIps returns an empty list when the field is
 * absent.
 */
package com.github.ralmelia.spider.merge.XS.stats;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class UserIpStat {
    @SerializedName("UserIpList")
    private List<String> userIps;

    public UserIpStat() {}

    public final List<String> getUserIps() {
        return this.userIps == null ? Collections.emptyList() : this.userIps;
    }

    /**
     * Ignores its argument; Node.getStat uses it to build an empty stat.
     */
    public UserIpStat(int i) {}
}
