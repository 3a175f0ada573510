/*
 * Loads a class by name and creates an instance with its no-argument constructor. Any failure
 * becomes a WrappedError whose message names the class. A static debug flag, fixed when the class
 * loads, records whether a certain system property is set and gates log output to standard error.
 */
package com.github.ralmelia.spider.merge.XS.xml;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;

public abstract class ClassInstantiator {
    public static Class clazz;
    public static final boolean debug;

    private static final short[] encoded = {3092, 3073, 3072, 3138, 3103, 3096, 3102, 3081, 3085, 3073, 3138, 3080, 3081, 3086, 3097, 3083, 1692, 1691, 1693, 1674, 1678, 1666, 1781, 1775, 2205, 2239, 2210, 2235, 2212, 2217, 2216, 2239, 2285, 3143, 3076, 3080, 3090, 3083, 3075, 3143, 3081, 3080, 3091, 3143, 3077, 3074, 3143, 3086, 3081, 3092, 3091, 3078, 3081, 3091, 3086, 3078, 3091, 3074, 3075, 3165, 3143, 1388, 1314, 1315, 1336, 1388, 1322, 1315, 1337, 1314, 1320};

    static {
        boolean isSet = false;
        // getProperty may throw, for example SecurityException; any exception leaves debug false.
        try {
            isSet = System.getProperty(StringHelper.decode(encoded, 0, 16, 3180)) != null;
        } catch (Exception e) {
        }
        debug = isSet;
    }

    public static void log(String txt) {
        if (debug) {
            StringBuffer stringBuffer = new StringBuffer(ByteStringDecoder.decodeChars(encoded, 16, 8, 1743));
            stringBuffer.append(txt);
            System.err.println(stringBuffer.toString());
        }
    }

    public static Object instantiate(String className, ClassLoader cl) {
        Class clazz;
        String prefix = StringHelper.decode(encoded, 24, 9, 2253);
        try {
            // With a null loader, Class.forName is used, which loads through this class's own
            // loader.
            if (cl == null) {
                clazz = Class.forName(className);
            } else {
                clazz = cl.loadClass(className);
            }
            // newInstance needs an accessible no-argument constructor; otherwise it throws, and
            // the general handler below catches that.
            return clazz.newInstance();
        } catch (ClassNotFoundException cnf) {
            StringBuffer stringBuffer = new StringBuffer(prefix);
            stringBuffer.append(className);
            stringBuffer.append(StringHelper.decode(encoded, 61, 10, 1356));
            throw new WrappedError(stringBuffer.toString(), cnf);
        } catch (Exception e) {
            StringBuffer stringBuffer2 = new StringBuffer(prefix);
            stringBuffer2.append(className);
            stringBuffer2.append(StringHelper.decode(encoded, 33, 28, 3175));
            stringBuffer2.append(e);
            throw new WrappedError(stringBuffer2.toString(), e);
        }
    }
}
