package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

/** The spider that the debug screen creates. */
public class MQiTV extends Spider {
}
