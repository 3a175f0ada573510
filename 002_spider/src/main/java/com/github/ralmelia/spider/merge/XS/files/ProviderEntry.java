package com.github.ralmelia.spider.merge.XS.files;

import java.util.HashMap;

/**
 * Roots for one provider authority. ProviderPathParser.parse fills entries with each name
 * attribute mapped to its canonical File.
 */
public final class ProviderEntry {
    public final String name;
    public final HashMap entries;

    public ProviderEntry(String providerName) {
        this.name = providerName;
        this.entries = new HashMap<>();
    }
}
