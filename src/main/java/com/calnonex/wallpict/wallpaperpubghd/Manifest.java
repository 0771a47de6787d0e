/*
 * Holds the app-specific permission name as a string constant.
 */
package com.calnonex.wallpict.wallpaperpubghd;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.calnonex.wallpict.wallpaperpubghd.permission.C2D_MESSAGE";
    }
}
