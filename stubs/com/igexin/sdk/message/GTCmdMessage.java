// Stand-in for the GeTui push SDK's GTCmdMessage (not served by any registry): the answer to a
// command sent to the push server, identified by its action.
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
