package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

/** The spider that the debug screen creates; the first commit gives only its name. */
public class MQiTV extends Spider {
}
