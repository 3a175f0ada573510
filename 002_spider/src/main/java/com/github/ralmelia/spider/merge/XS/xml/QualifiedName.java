package com.github.ralmelia.spider.merge.XS.xml;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;

import java.io.Serializable;

public final class QualifiedName implements Serializable{
    public final String namespaceUri;
    public final String name;
    public final String prefix;

    public QualifiedName(String namespaceUri, String name) {
        this(namespaceUri, name, "");
    }

    /**
     * name is required. A null namespaceUri or prefix becomes "", so none of the fields is ever
     * null.
     */
    public QualifiedName(String namespaceUri, String name, String prefix) {
        if (name == null) {
            throw new IllegalArgumentException(StringHelper.decode(encoded, 0, 33, 1300));
        }
        if (prefix == null) {
            prefix = "";
        }
        this.namespaceUri = namespaceUri == null ? "" : namespaceUri;
        this.name = name;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof QualifiedName)) {
            return false;
        }
        QualifiedName q = (QualifiedName) obj;
        // Only namespaceUri and name are compared and hashed; prefix is ignored, so names differing
        // only in prefix are equal. Keep equals and hashCode in step.
        return this.name.equals(q.name) && this.namespaceUri.equals(q.namespaceUri);
    }

    @Override
    public final int hashCode() {
        return this.namespaceUri.hashCode() ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        String str1 = this.namespaceUri;
        // An empty namespaceUri gives the bare name with nothing around it.
        if (str1.equals("")) {
            return this.name;
        }
        return new StringBuffer(StringHelper.decode(encoded, 33, 1, 2555)).append(str1).append(StringUtil.decodeChars(encoded, 34, 1, 2082)).append(this.name).toString();
    }

    private static final short[] encoded = {1368, 1403, 1399, 1397, 1400, 1332, 1380, 1397, 1382, 1376, 1332, 1402, 1403, 1376, 1332, 1397, 1400, 1400, 1403, 1379, 1393, 1392, 1332, 1376, 1403, 1332, 1398, 1393, 1332, 1402, 1377, 1400, 1400, 2432, 2143};



}
