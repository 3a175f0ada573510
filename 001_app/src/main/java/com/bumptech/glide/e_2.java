package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import database.BaseDatabase;

/** The DAOs' base: insert and update, and the save that inserts or, where no row was added, updates. */
public abstract class e_2 {

    public abstract void L(Object entity);

    public abstract void M(ArrayList entities);

    public abstract Long m(Object entity);

    public abstract List n(List entities);

    public void o(Object entity) {
        if (m(entity) == -1L) L(entity);
    }

    public void p(List entities) {
        List ids = n(entities);
        ArrayList rest = new ArrayList();
        for (int i = 0; i < ids.size(); i++) {
            if ((Long) ids.get(i) == -1L) rest.add(entities.get(i));
        }
        if (!rest.isEmpty()) M(rest);
    }

    // Runs the block on the database's connection, in a transaction when asked.
    public static Object u(BaseDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(inTransaction, block);
    }
}
