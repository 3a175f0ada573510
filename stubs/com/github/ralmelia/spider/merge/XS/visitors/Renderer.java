// Stands in for jsoup's node visitor as used on nodes.Output: a head and a tail call per node.
package com.github.ralmelia.spider.merge.XS.visitors;

import com.github.ralmelia.spider.merge.XS.nodes.Output;

public interface Renderer {
    void renderHead(Output output, int depth);

    void renderTail(Output output, int depth);
}
