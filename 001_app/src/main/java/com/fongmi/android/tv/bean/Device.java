/*
 * Device row as InsertAdapter kind 1 binds it: id, uuid, name, ip and type at columns 1 to 5. The
 * static delete goes straight to the DAO's no-argument delete.
 */
package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.db.AppDatabase;

public class Device {
    /**
     * Boxed so a device can lack an id; a null id is bound as SQL NULL.
     */
    private Integer id;
    private String uuid;
    private String name;
    private String ip;
    private int type;

    public static void delete() {
        AppDatabase.get().getDeviceDao().delete();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
