// Stand-in for the desugar runtime's ThrowableExtension (Bazel's desugar, not served by any
// registry): the call the desugarer put in place of Throwable.printStackTrace().
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
