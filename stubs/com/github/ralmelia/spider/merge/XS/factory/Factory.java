// Stands in for the position text of jsoup's CharacterReader (package-private in jsoup), which
// sequences.Codec's parse-error role records.
package com.github.ralmelia.spider.merge.XS.factory;

public interface Factory {
    String create();
}
