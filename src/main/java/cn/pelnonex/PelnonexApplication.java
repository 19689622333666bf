/*
 * Keeps a static handle to the running application object, set in onCreate, so getInstance returns
 * null until then.
 */
package cn.pelnonex;

import android.support.multidex.MultiDexApplication;

public class PelnonexApplication extends MultiDexApplication{

    private static PelnonexApplication _mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        _mApplication = this;
    }

    public static PelnonexApplication getInstance() {
        return _mApplication;
    }

}
