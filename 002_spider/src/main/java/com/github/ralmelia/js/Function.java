package com.github.ralmelia.js;

import com.whl.quickjs.wrapper.QuickJSObject;

import java.lang.reflect.Method;

/**
 * A Java object whose methods scripts call (F.MethodCallFunction, mode 1). Script numbers arrive
 * as any Number and are converted to the method's parameter types; missing arguments are null,
 * or zero/false for primitives.
 */
public class Function {

    public static Object a(Function thiz, Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = convert(args != null && i < args.length ? args[i] : null, types[i]);
        }
        return QuickJSObject.a(method, thiz, values);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (type == String.class && value != null) return value.toString();
        if (value == null && type.isPrimitive()) {
            return type == boolean.class ? Boolean.FALSE : convert(0, type);
        }
        return value;
    }
}
