/*
 * Live setting row for InsertAdapter kind 4: name and keep are text columns 1 and 2, and boot and
 * pass become 1 or 0 in columns 3 and 4.
 */
package com.fongmi.android.tv.bean;

public class Live {
    private String name;
    private String keep;
    private boolean boot;
    private boolean pass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeep() {
        return keep;
    }

    public void setKeep(String keep) {
        this.keep = keep;
    }

    public boolean isBoot() {
        return boot;
    }

    public void setBoot(boolean boot) {
        this.boot = boot;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
