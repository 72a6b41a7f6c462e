package com.brivelio.brivelio2go;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * <p>
 * Handler for the application's hidden files. The application ships none, so it holds none.
 * </p>
 */
public final class AssetCryptImpl
    implements KrollAssetHelper.AssetCrypt
{
}
