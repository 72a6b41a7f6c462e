// Stand-in for the Titanium SDK's module base: it keeps the custom module infos, keyed by id.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends nothing here; the SDK's KrollModule extends KrollProxy.
 */
public class KrollModule
{
    private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info)
    {
        customModuleInfos.put(info.getId(), info);
        Log.i("KrollModule", "Module info: " + info.getId() + (info.isJSModule() ? " (JS module)" : ""));
    }

    public static Map<String, KrollModuleInfo> getCustomModuleInfos()
    {
        return customModuleInfos;
    }
}
