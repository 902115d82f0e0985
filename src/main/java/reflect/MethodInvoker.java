/*
 * Adapts a reflected Method into Gson's UnsafeAllocator. newInstance first checks that the class
 * is instantiable, then calls the method on the stored target with the class as its sole argument
 * and returns the result.
 */
package reflect;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends UnsafeAllocator {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(cls);
        return this.method.invoke(this.target, cls);
    }
}
