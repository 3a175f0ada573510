/*
 * Saved item as InsertAdapter kind 3 binds it: key, siteName, vodName, vodPic, createTime, type
 * and cid at columns 1 to 7.
 */
package com.fongmi.android.tv.bean;

public class Keep {
    private String key;
    private String siteName;
    /**
     * vodName comes before vodPic here, the reverse of History's order.
     */
    private String vodName;
    private String vodPic;
    /**
     * createTime, type and cid are bound as longs, and null strings become SQL NULL.
     */
    private long createTime;
    private int type;
    private int cid;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
