// Stand-in for the Titanium SDK's asset helper: it keeps the handler for hidden application files.
package org.appcelerator.kroll.util;

import android.util.Log;

/**
 * AssetCrypt is empty here; the SDK's declares readAsset.
 */
public final class KrollAssetHelper
{
    /** Handler for the application's hidden files. */
    public interface AssetCrypt
    {
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt assetCrypt)
    {
        KrollAssetHelper.assetCrypt = assetCrypt;
        Log.i("KrollAssetHelper", "Asset handler: " + assetCrypt.getClass().getName());
    }

    public static AssetCrypt getAssetCrypt()
    {
        return assetCrypt;
    }
}
