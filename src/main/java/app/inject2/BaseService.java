/*
 * Abstract Service base holding one constant, DEFAULT_FLAG, set to zero.
 */
package app.inject2;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
