// Stands in for the desugared null check, and for Room's withTransaction.
package xd;

import kotlin.jvm.functions.Function1;
import database.BaseDatabase;

public class b_2 {

    public static void C(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // Runs the block on the database in a transaction.
    public static Object withTransaction(BaseDatabase database, Function1 block, kotlin.coroutines.Continuation continuation) {
        return database.perform(true, connection -> block.invoke(continuation));
    }
}
