// Stand-in for the CC component library's IComponent (not served by any registry): a module's
// component, reached by its name.
package com.billy.cc.core.component;

public interface IComponent {

    /** The name callers address this component by. */
    String getName();

    /**
     * Handles one call; the component answers with {@link CC#sendCCResult(String, CCResult)}.
     * Returns whether the result will be sent later (after onCall has returned).
     */
    boolean onCall(CC cc);
}
