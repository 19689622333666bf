/*
 * Configures the inherited SDK model with fixed answers: roster use and debug mode always report
 * true, and the process name is the app's package name.
 */
package cn.pelnonex.onco.hxsdk.helper;

import android.content.Context;

import cn.pelnonex.onco.hxsdk.lib.model.DefaultHXSDKModel;

public class ChatHXSDKModel extends DefaultHXSDKModel {

    public ChatHXSDKModel(Context ctx){
        super(ctx);
    }

    @Override
    public boolean getUseHXRoster() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return true;
    }

    @Override
    public String getAppProcessName() {
        // The package name is used as the process name here, so this only matches the main
        // process, which runs under that name by default.
        return context.getPackageName();
    }
    
    public void closeDB() {
    }
}
