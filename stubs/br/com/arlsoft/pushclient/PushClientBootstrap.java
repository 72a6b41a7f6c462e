// Stand-in for the push client module's bootstrap, which the application registers by name.
package br.com.arlsoft.pushclient;

public final class PushClientBootstrap
{
}
