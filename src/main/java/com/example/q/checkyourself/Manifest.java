/*
 * Holds the permission name string constant in a nested permission class.
 */
package com.example.q.checkyourself;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.q.checkyourself.permission.C2D_MESSAGE";
    }
}
