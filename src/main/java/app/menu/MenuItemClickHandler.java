/*
 * Turns a method name into a menu item click listener through reflection. The constructor looks
 * the method up once on the target's class, and each click invokes it on that target with the
 * clicked item.
 */
package app.menu;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

import strings.StringHelper;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] handlerParamTypes = {MenuItem.class};
    public final Method method;
    public final Object target;

    public MenuItemClickHandler(Object target, String str) {
        this.target = target;
        Class<?> cls = target.getClass();
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is exactly MenuItem; any lookup failure is rethrown as an InflateException that
            // keeps the original cause.
            this.method = cls.getMethod(str, handlerParamTypes);
        } catch (Exception e) {
            InflateException inflateException = new InflateException(StringHelper.concat("Couldn't resolve menu item onClick handler ", str, " in class ").append(cls.getName()).toString());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Method method = this.method;
        try {
            // Boolean.TYPE is the primitive boolean, so only a handler returning boolean decides
            // the result; a void or Boolean handler still runs and counts as handled. Any
            // reflection error, including one the handler throws, becomes a RuntimeException.
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(this.target, menuItem)).booleanValue();
            }
            method.invoke(this.target, menuItem);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
