/*
 * Forwards a route-availability query to an OkHttp RoutePlanner and uses a bit in flags to decide
 * whether to pass the given connection. A non-null marker is refused with an
 * UnsupportedOperationException. That exception's message is kept as an XOR-encoded short array
 * and decoded by codec.StringDecoder only when the exception is built. The class has no instance
 * members. The array is filled once, when the class is initialized.
 */
package com.github.ralmelia.spider.merge.XS.decode;

import com.github.ralmelia.spider.merge.XS.codec.StringDecoder;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

public abstract class RouteHelper {
    /**
     * Holds 82 encoded chars, and all of them are decoded with key 3264. The length passed at the
     * throw must stay equal to the array size, or the read falls short or runs past the end.
     */
    private static final short[] encodedMessage;

    static {
        short[] values = new short[82];
        values[0] = 3219;
        values[1] = 3253;
        values[2] = 3248;
        values[3] = 3237;
        values[4] = 3250;
        values[5] = 3296;
        values[6] = 3235;
        values[7] = 3233;
        values[8] = 3244;
        values[9] = 3244;
        values[10] = 3251;
        values[11] = 3296;
        values[12] = 3255;
        values[13] = 3241;
        values[14] = 3252;
        values[15] = 3240;
        values[16] = 3296;
        values[17] = 3236;
        values[18] = 3237;
        values[19] = 3238;
        values[20] = 3233;
        values[21] = 3253;
        values[22] = 3244;
        values[23] = 3252;
        values[24] = 3296;
        values[25] = 3233;
        values[26] = 3250;
        values[27] = 3239;
        values[28] = 3253;
        values[29] = 3245;
        values[30] = 3237;
        values[31] = 3246;
        values[32] = 3252;
        values[33] = 3251;
        values[34] = 3296;
        values[35] = 3246;
        values[36] = 3247;
        values[37] = 3252;
        values[38] = 3296;
        values[39] = 3251;
        values[40] = 3253;
        values[41] = 3248;
        values[42] = 3248;
        values[43] = 3247;
        values[44] = 3250;
        values[45] = 3252;
        values[46] = 3237;
        values[47] = 3236;
        values[48] = 3296;
        values[49] = 3241;
        values[50] = 3246;
        values[51] = 3296;
        values[52] = 3252;
        values[53] = 3240;
        values[54] = 3241;
        values[55] = 3251;
        values[56] = 3296;
        values[57] = 3252;
        values[58] = 3233;
        values[59] = 3250;
        values[60] = 3239;
        values[61] = 3237;
        values[62] = 3252;
        values[63] = 3308;
        values[64] = 3296;
        values[65] = 3238;
        values[66] = 3253;
        values[67] = 3246;
        values[68] = 3235;
        values[69] = 3252;
        values[70] = 3241;
        values[71] = 3247;
        values[72] = 3246;
        values[73] = 3322;
        values[74] = 3296;
        values[75] = 3240;
        values[76] = 3233;
        values[77] = 3251;
        values[78] = 3214;
        values[79] = 3237;
        values[80] = 3256;
        values[81] = 3252;
        encodedMessage = values;
    }

    /**
     * Example: flags 0 with a null marker calls planner.hasNext(connection), and flags 1 calls
     * planner.hasNext(null). Bits other than bit 0 are ignored. The boolean is whatever the
     * planner reports.
     */
    public static boolean hasNextRoute(RoutePlanner planner, RealConnection connection, int flags, Object marker) {
        RealConnection failedConnection = connection;
        if (marker != null) {
            // The message is rebuilt from encodedMessage on every throw; nothing caches the
            // decoded text.
            throw new UnsupportedOperationException(StringDecoder.decodeChars(encodedMessage, 0, 82, 3264));
        }
        // Bit 0 of the flags means the connection argument was left out.
        return planner.hasNext((flags & 1) != 0 ? null : failedConnection);
    }
}
