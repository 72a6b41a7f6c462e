package com.brivelio.brivelio2go;

import org.appcelerator.titanium.TiRootActivity;

/**
 * <p>
 * Titanium Android entry activity for the application.
 * </p>
 */
public final class Brivelio2GoActivity
    extends TiRootActivity
{
}
