// Stand-in for the Cocos2d-x engine's bridge to the game's script (the engine is not rebuilt here):
// each line handed to the script is logged whole under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
