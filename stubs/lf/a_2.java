// Stands in for Room's EntityDeleteOrUpdateAdapter: binds an entity onto the adapter's
// statement and runs it, once or for each entity of a list.
package lf;

import s4.c_2;

public abstract class a_2 {

    public abstract void bind(c_2 statement, Object entity);

    public abstract String createQuery();

    /**
     * Room's version returns the number of rows changed; this returns nothing.
     */
    public void handle(s4.a_2 connection, Object entity) {
        if (entity == null) return;
        try (c_2 statement = connection.prepare(createQuery())) {
            bind(statement, entity);
            statement.step();
        }
    }

    public void handleMultiple(s4.a_2 connection, Iterable entities) {
        if (entities == null) return;
        try (c_2 statement = connection.prepare(createQuery())) {
            for (Object entity : entities) {
                if (entity == null) continue;
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        }
    }
}
