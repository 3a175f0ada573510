/*
 * Tries to create an instance of each class in the classes vector and records a line for each
 * class that fails. The first class that both instantiates and has no true entry in results ends
 * verifyAll normally. If every class fails, one NestedException holding all the recorded lines is
 * thrown. Any failure leaves the method through sneakyThrow, unchecked.
 */
package com.github.ralmelia.spider.merge.XS.xml;

import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class ClassChecker
{
    /**
     * Maps String keys to Boolean values. Null and false values are passed over.
     */
    public final Hashtable results = new Hashtable();
    /**
     * Must hold Class objects. A null or empty vector makes verifyAll throw at once.
     */
    public Vector classes;
    /**
     * Added to the end of the null and empty error messages.
     */
    public String name;
    public static final Class ownClass;
	private static final short[] encoded = {2890, 2896, 1211, 1184, 1923, 1935, 1941, 1932, 1924, 1984, 1934, 1935, 1940, 1984, 1923, 1938, 1925, 1921, 1940, 1925, 1984, 1936, 1921, 1938, 1939, 1925, 1938, 2010, 1984, 1108, 1141, 1082, 1132, 1147, 1142, 1139, 1150, 1082, 1130, 1147, 1128, 1129, 1151, 1128, 1082, 1145, 1142, 1147, 1129, 1129, 1151, 1129, 1082, 1148, 1141, 1135, 1140, 1150, 1082, 1139, 1140, 1082, 1539, 1572, 1574, 1585, 1578, 1591, 1596, 1637, 1580, 1579, 1580, 1585, 1580, 1572, 1577, 1580, 1599, 1572, 1585, 1580, 1578, 1579, 1637, 1586, 1572, 1590, 1637, 1580, 1579, 1574, 1578, 1576, 1589, 1577, 1568, 1585, 1568, 1637, 1640, 1637, 1581, 1572, 1590, 1637, 1579, 1578, 1585, 1637, 1585, 1591, 1580, 1568, 1569, 1637};

    static {
        new ClassChecker();
        ownClass = ClassChecker.class;
    }

    public final void verifyAll() {
        try {
            final Vector classes = this.classes;
            // Null and empty are reported apart, each with its own message followed by name.
            if (classes == null) {
                throw new NestedException(StringHelper.decode(encoded, 62, 54, 1605) + this.name);
            }
            if (classes.size() == 0) {
                throw new NestedException(StringUtil.decodeChars(encoded, 29, 33, 1050) + this.name);
            }
            final StringBuffer sb = new StringBuffer();
            // Classes are tried in vector order, and the first one that passes returns from the
            // method.
            for (int i = 0; i < this.classes.size(); ++i) {
                final Class clz = (Class)this.classes.elementAt(i);
                Exception failure;
                check: {
                    try {
                        // A class that instantiates goes on to the feature check.
                        clz.newInstance();
                    }
                    catch (Exception ex) {
                        failure = ex;
                        break check;
                    }
                    final Hashtable results = this.results;
                    try {
                        final Enumeration keys = results.keys();
                        Boolean testResult;
                        // Reaching the end of the keys with no true value means this class passed.
                        do {
                            if (!keys.hasMoreElements()) {
                                return;
                            }
                            testResult = (Boolean) results.get((String) keys.nextElement());
                        } while (testResult == null || !testResult);
                        // A true entry ends here, and the exception is caught below and recorded
                        // as this class's failure.
                        throw null;
                    }
                    catch (Exception ex) {
                        failure = ex;
                    }
                }
                // Each line gives the class name, an encoded separator, the failure's toString and
                // an encoded terminator.
                sb.append(clz.getName() + StringHelper.decode(encoded, 0, 2, 2928) + failure.toString() + StringHelper.decode(encoded, 2, 2, 1152));
            }
            // Only reached when no class passed.
            throw new NestedException(StringUtil.decodeChars(encoded, 4, 25, 2016) + sb);
        }
        catch (Throwable thrown) {
            // Rethrows the NestedException and any other Throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
