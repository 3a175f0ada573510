/*
 * Gives the message text for a logging event, returning null for every event.
 */
package com.github.ralmelia.spider.merge.XS.logging;

import org.slf4j.event.LoggingEvent;

public abstract class EventMessages
{
    public static String eventMessage(final LoggingEvent event) {
        return null;
    }
}
