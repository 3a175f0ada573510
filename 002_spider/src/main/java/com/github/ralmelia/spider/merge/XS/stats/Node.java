/*
 * Gson model for a tree of entries, each with an id, name, port, an optional UserIpStat, and child
 * nodes under the JSON key "data". Every getter swaps a missing value for an empty string, an
 * empty list or an empty stat, so callers can walk the tree without null checks.
 */
package com.github.ralmelia.spider.merge.XS.stats;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Node {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("port")
    private String port;
    @SerializedName("stat")
    private UserIpStat stat;
    @SerializedName("data")
    private List<Node> children;

    public final List<Node> getChildren() {
        return this.children == null ? Collections.emptyList() : this.children;
    }

    public final String getId() {
        return this.id == null ? "" : this.id;
    }

    public final String getName() {
        return this.name == null ? "" : this.name;
    }

    public final String getPort() {
        return this.port == null ? "" : this.port;
    }

    public final UserIpStat getStat() {
        // A missing stat yields a new UserIpStat on each call, and its getUserIps returns an empty
        // list.
        return this.stat == null ? new UserIpStat(0) : this.stat;
    }
}
