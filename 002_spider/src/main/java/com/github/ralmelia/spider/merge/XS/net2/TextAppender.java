package com.github.ralmelia.spider.merge.XS.net2;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.AsyncDns;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

/**
 * One class serves three roles, and each role casts target to a different type.
 */
public final class TextAppender implements Dns, EventListener.Factory, NodeVisitor {
    /**
     * The runtime type must match the role in use: AsyncDns[] for lookup, EventListener for
     * create, StringBuilder for append. Any other type throws ClassCastException.
     */
    public final Object target;

    public TextAppender(Object target) {
        this.target = target;
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        return AsyncDns.Companion.toDns((AsyncDns[]) this.target).lookup(hostname);
    }

    // okhttp3.Call in full: inside a Dns, the simple name means Dns.Call.
    @Override
    public EventListener create(okhttp3.Call call) {
        return _UtilJvmKt.asFactory((EventListener) this.target).create(call);
    }

    /**
     * Only text, data and literal nodes add their content. Other node kinds are skipped, and depth
     * is not used.
     */
    @Override
    public void head(Node node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            sb.append(((TextNode) node).getWholeText());
        } else if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).getData());
        }
    }

    /**
     * This callback adds nothing to the builder.
     */
    @Override
    public void tail(Node node, int depth) {
    }
}
