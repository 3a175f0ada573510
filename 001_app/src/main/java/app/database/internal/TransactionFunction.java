/*
 * Wraps a bound function reference so that calling it with a block and a continuation runs
 * xd.b_2.withTransaction on the bound receiver. Both kind values take the same path.
 */
package app.database.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransactionFunction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public TransactionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object blockArg, Object continuationArg) {
        // receiver is the object given to the super constructor and must be a
        // database.BaseDatabase, or the cast throws ClassCastException. The call's result is
        // returned unchanged.
        switch (this.kind) {
            case 0: {
                Function1 block = (Function1) blockArg;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                return xd.b_2.withTransaction((database.BaseDatabase) receiver, block, continuation);
            }
            default: {
                Function1 block = (Function1) blockArg;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                return xd.b_2.withTransaction((database.BaseDatabase) receiver, block, continuation);
            }
        }
    }
}
