/*
 * Reflectively searches the public methods of Throwable once, at class load, for an addSuppressed
 * method taking a single Throwable and keeps it in addSuppressedMethod.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.ui.hilt.i_2;

public abstract class SuppressedMethodLookup {
    /**
     * Null when no matching method is found, so callers must check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        i_2.q(methods);
        int length = methods.length;
        Method found = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method = methods[i];
            if (i_2.e(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                i_2.t(parameterTypes, "getParameterTypes(...)");
                Object parameterType = null;
                // Methods with zero or several parameters leave parameterType null, so the check
                // below rejects them.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (i_2.e(parameterType, Throwable.class)) {
                    found = method;
                    // Stops at the first match, so later methods of the same name are never
                    // considered.
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;

        // Looks up getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            } else if (i_2.e(methods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }
}
