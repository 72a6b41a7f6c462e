// Stand-in for the Play services module's bootstrap, which the application registers by name.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
