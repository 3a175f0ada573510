/*
 * Playback record stored as InsertAdapter kind 2: the sixteen fields are columns 1 to 16 in
 * declaration order, from key to cid. Text fields may be null and become SQL NULL, the two flags
 * are stored as 1 or 0, and speed is bound as a double.
 */
package com.fongmi.android.tv.bean;

public class History {
    /**
     * Column 1, bound as NULL when unset.
     */
    private String key;
    /**
     * vodPic comes before vodName here, while Keep stores vodName first; column order follows each
     * class's own fields.
     */
    private String vodPic;
    private String vodName;
    private String vodFlag;
    private String vodRemarks;
    private String episodeUrl;
    /**
     * revSort and revPlay become 1 or 0 in columns 7 and 8.
     */
    private boolean revSort;
    private boolean revPlay;
    /**
     * Columns 9 to 13 are longs bound unchanged; no unit is applied to them here.
     */
    private long createTime;
    private long opening;
    private long ending;
    private long position;
    private long duration;
    /**
     * Stored at column 14 through bindDouble, so a float such as 1.5 reads back exactly.
     */
    private float speed;
    /**
     * scale and cid are ints widened to long for columns 15 and 16.
     */
    private int scale;
    private int cid;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodFlag() {
        return vodFlag;
    }

    public void setVodFlag(String vodFlag) {
        this.vodFlag = vodFlag;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public boolean isRevSort() {
        return revSort;
    }

    public void setRevSort(boolean revSort) {
        this.revSort = revSort;
    }

    public boolean isRevPlay() {
        return revPlay;
    }

    public void setRevPlay(boolean revPlay) {
        this.revPlay = revPlay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOpening() {
        return opening;
    }

    public void setOpening(long opening) {
        this.opening = opening;
    }

    public long getEnding() {
        return ending;
    }

    public void setEnding(long ending) {
        this.ending = ending;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
