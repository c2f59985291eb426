package com.lanrira.secnum;

/**
 * Within this package, an unqualified Manifest means this class unless android.Manifest is
 * imported by name.
 */
public final class Manifest {
    public static final class permission {
        /**
         * A copy from the real (native) Android Manifest.
         */
        public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    }
}
