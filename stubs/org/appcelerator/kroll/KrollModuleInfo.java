// Stand-in for the Titanium SDK's module information (the host program is not served).
package org.appcelerator.kroll;

public class KrollModuleInfo
{
    private final String id;
    private boolean isJSModule;

    /**
     * Keeps only id here; the SDK keeps every argument.
     */
    public KrollModuleInfo(String name, String id, String guid, String version, String description,
        String author, String license, String copyright)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public boolean isJSModule()
    {
        return isJSModule;
    }

    public void setIsJSModule(boolean isJSModule)
    {
        this.isJSModule = isJSModule;
    }
}
