// Stand-in for the Facebook module's bootstrap, which the application registers by name.
package facebook;

public final class FacebookBootstrap
{
}
