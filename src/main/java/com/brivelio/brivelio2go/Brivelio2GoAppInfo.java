package com.brivelio.brivelio2go;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * <p>
 * Static application information class for the application.
 * </p>
 */
public final class Brivelio2GoAppInfo
    implements ITiAppInfo
{
    // Constants
    
    /** Log tag. */
    private static final String LCAT = "AppInfo";
    
    // Constructors
    
    /**
     * Constructs a new <code>Brivelio2GoAppInfo</code>.
     * <p>
     * @param application The {@link TiApplication} instance of the 
     *            application.
     */
    public Brivelio2GoAppInfo(TiApplication application)
    {
    }

    // Operations
    
    /**
     * <p>
     * Returns the application's deployment type.
     * </p>
     * @return The deployment type.
     * @see org.appcelerator.titanium.ITiAppInfo#getDeployType()
     */
    @Override
    public String getDeployType()
    {
        // The class holds no state: each getter returns a fixed literal and the constructor
        // ignores its application argument, so the values change only by editing this file.
        return "production";
    }

    /**
     * <p>
     * Returns the application's id.
     * </p>
     * @return The id.
     * @see org.appcelerator.titanium.ITiAppInfo#getId()
     */
    @Override
    public String getId()
    {
        // This id is the prefix of the C2D_MESSAGE permission string in both Manifest classes;
        // change all three together or the permission name no longer matches the application id.
        return "com.brivelio.brivelio2go";
    }

    /**
     * <p>
     * Returns the application's name.
     * </p>
     * @return The name.
     * @see org.appcelerator.titanium.ITiAppInfo#getName()
     */
    @Override
    public String getName()
    {
        return "Northwind Mobile";
    }

    /**
     * <p>
     * Returns the application's version.
     * </p>
     * @return The version.
     * @see org.appcelerator.titanium.ITiAppInfo#getVersion()
     */
    @Override
    public String getVersion()
    {
        // Returned exactly as written; nothing in this class parses or compares it.
        return "2.3.2";
    }

    /**
     * <p>
     * Returns the application's publisher.
     * </p>
     * @return The publisher.
     * @see org.appcelerator.titanium.ITiAppInfo#getPublisher()
     */
    @Override
    public String getPublisher()
    {
        return "Northwind Fixtures Ltd.";
    }

    /**
     * <p>
     * Returns the application's url.
     * </p>
     * @return The url.
     * @see org.appcelerator.titanium.ITiAppInfo#getUrl()
     */
    @Override
    public String getUrl()
    {
        return "http://www.northwind.example";
    }

    /**
     * <p>
     * Returns the application's copyright.
     * </p>
     * @return The copyright.
     * @see org.appcelerator.titanium.ITiAppInfo#getCopyright()
     */
    @Override
    public String getCopyright()
    {
        return "2020 by Northwind Fixtures Ltd.";
    }

    /**
     * <p>
     * Returns the application's description.
     * </p>
     * @return The description.
     * @see org.appcelerator.titanium.ITiAppInfo#getDescription()
     */
    @Override
    public String getDescription()
    {
        // The literal holds a typographic apostrophe (U+2019), so this file must be compiled as
        // UTF-8 or the description text comes out garbled.
        return "Northwind Mobile helps electricians, contractors and homeowners discover and research switches, dimmers, outlets, occupancy sensors, GFCI’s and the entire Northwind line of products directly from their mobile device.";
    }

    /**
     * <p>
     * Returns the application's icon.
     * </p>
     * @return The icon.
     * @see org.appcelerator.titanium.ITiAppInfo#getIcon()
     */
    @Override
    public String getIcon()
    {
        // A bare file name with no path.
        return "appicon.png";
    }

    /**
     * <p>
     * Returns whether the application's analytics are enabled.
     * </p>
     * @return Whether analytics are enabled. [true | false]
     * @see org.appcelerator.titanium.ITiAppInfo#isAnalyticsEnabled()
     */
    @Override
    public boolean isAnalyticsEnabled()
    {
        // Fixed off for every build; there is no runtime switch.
        return false;
    }

    /**
     * <p>
     * Returns the application's GUID.
     * </p>
     * @return The GUID.
     * @see org.appcelerator.titanium.ITiAppInfo#getGUID()
     */
    @Override
    public String getGUID()
    {
        return "YOUR_APP_GUID";
    }

    /**
     * <p>
     * Returns whether the application is full screen.
     * </p>
     * @return Whether the application is full screen. [true | false]
     * @see org.appcelerator.titanium.ITiAppInfo#isFullscreen()
     */
    @Override
    public boolean isFullscreen()
    {
        // Fixed to false, so the application never reports itself as full screen through this
        // getter.
        return false;
    }

    /**
     * <p>
     * Returns the application's build type.
     * </p>
     * @return The build type.
     * @see org.appcelerator.titanium.ITiAppInfo#getBuildType()
     */
    @Override
    public String getBuildType()
    {
        return "";
    }
}
