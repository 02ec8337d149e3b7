package it.ixnolix.heroclickers;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name used for push message delivery, scoped by the package name so it stays
         * unique to this app.
         */
        public static final String C2D_MESSAGE="it.ixnolix.heroclickers.permission.C2D_MESSAGE";
    }
}
