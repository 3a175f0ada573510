package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.XS.model.VideoItem;

/**
 * Map value holding the item that a title search returns.
 */
class BxsExtraction$VodItem {
    public VideoItem vod;

    public BxsExtraction$VodItem() {}
}
