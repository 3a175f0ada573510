package com.github.ralmelia.spider.merge.XS.net2;

import com.github.ralmelia.spider.merge.XS.markup.DataContentNode;
import com.github.ralmelia.spider.merge.XS.markup.LiteralContentNode;
import com.github.ralmelia.spider.merge.XS.markup.MarkupNode;
import com.github.ralmelia.spider.merge.XS.markup.TextContentNode;
import com.github.ralmelia.spider.merge.XS.traversal.MarkupVisitor;

import java.util.List;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * One class serves three roles, and each role casts target to a different type.
 */
public final class TextAppender implements Dns, EventListener.Factory, MarkupVisitor {
    /**
     * The runtime type must match the role in use: AsyncDns[] for lookup, EventListener for
     * create, StringBuilder for append. Any other type throws ClassCastException.
     */
    public final Object target;

    public TextAppender(Object obj) {
        this.target = obj;
    }

    @Override
    public List lookup(String hostname) {
        return AsyncDns.Companion.a((AsyncDns[]) this.target, hostname);
    }

    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    /**
     * Only text, data and literal nodes add their content. Other node kinds are skipped, and depth
     * is not used.
     */
    @Override
    public void append(MarkupNode node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextContentNode) {
            sb.append(((TextContentNode) node).content());
        } else if (node instanceof DataContentNode) {
            sb.append(((DataContentNode) node).content());
        } else if (node instanceof LiteralContentNode) {
            sb.append(((LiteralContentNode) node).content());
        }
    }

    /**
     * This callback adds nothing to the builder.
     */
    @Override
    public void ignore(MarkupNode node, int depth) {
    }
}
