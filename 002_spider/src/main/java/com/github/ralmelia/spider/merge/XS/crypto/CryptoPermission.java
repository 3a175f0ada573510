/*
 * Permission whose identity is a set of action strings seeded with its name. equals, hashCode and
 * getActions all go through that set, and implies also accepts a matching name.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

import java.security.Permission;
import java.util.HashSet;

public final class CryptoPermission extends Permission {
    public final HashSet actions = new HashSet<>();

    public CryptoPermission(String name) {
        super(name);
        // The set starts as the single name, so by default two permissions are equal exactly when
        // their names match.
        this.actions.add(name);
    }

    @Override // java.security.Permission
    public final boolean equals(Object obj) {
        if (obj instanceof CryptoPermission) {
            return this.actions.equals(((CryptoPermission) obj).actions);
        }
        return false;
    }

    @Override // java.security.Permission
    public final String getActions() {
        // Uses HashSet.toString, so a permission named read gives "[read]".
        return this.actions.toString();
    }

    @Override // java.security.Permission
    public final int hashCode() {
        return this.actions.hashCode();
    }

    @Override // java.security.Permission
    public final boolean implies(Permission permission) {
        if (!(permission instanceof CryptoPermission)) {
            return false;
        }
        CryptoPermission cryptoPermission = (CryptoPermission) permission;
        if (getName().equals(cryptoPermission.getName())) {
            return true;
        }
        // With different names, this permission implies the other only when its set holds every
        // action of the other.
        return this.actions.containsAll(cryptoPermission.actions);
    }
}
