// Stand-in for the block (main-thread stall) monitor's settings base class, under the minified name
// the app uses (the monitor library is not served by any registry): the app's subclass answers the
// stall threshold, the report path and whether to notify; no monitor is started here.
package com.c.a.a;

public abstract class b {

    /** Stall threshold in milliseconds. */
    public abstract int a();

    /** Whether a stall shows a notification. */
    public abstract boolean b();

    /** Where stall reports are written. */
    public abstract String c();
}
