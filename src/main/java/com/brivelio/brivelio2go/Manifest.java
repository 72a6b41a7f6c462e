package com.brivelio.brivelio2go;

/**
 * <p>
 * Application manifest class for the application.
 * </p>
 */
public final class Manifest
{
    /**
     * <p>
     * String representations of the application's permissions.
     * </p>
     */
    public static final class permission
    {
        /** Push notification service. */
        public static final String C2D_MESSAGE = "com.brivelio.brivelio2go.permission.C2D_MESSAGE";
    }
}
