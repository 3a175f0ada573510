// Stands in for the outer-HTML writers of jsoup's Node (package-private in jsoup), which
// sequences.Codec's HTML-visitor role calls.
package com.github.ralmelia.spider.merge.XS.nodes;

import java.io.IOException;

import org.jsoup.nodes.Document.OutputSettings;

public interface Output {
    void writeHead(StringBuilder sb, int depth, OutputSettings settings) throws IOException;

    void writeTail(StringBuilder sb, int depth, OutputSettings settings) throws IOException;

    String name();
}
