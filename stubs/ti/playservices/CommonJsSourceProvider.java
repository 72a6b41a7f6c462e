// Stand-in for the Play services module's JavaScript source provider, which the application registers by name.
package ti.playservices;

public final class CommonJsSourceProvider
{
}
