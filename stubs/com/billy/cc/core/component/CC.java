// Stand-in for the CC component library's CC (not served by any registry): one call to a
// component registered in this process, addressed by component name and action name. call()
// runs the component's onCall at once and returns the result it sent; callAsync() runs it later
// on the main thread.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {

    private static final Map<String, IComponent> COMPONENTS = new HashMap<>();
    /** Results sent by components, by call id, until the caller takes them. */
    private static final Map<String, CCResult> RESULTS = new HashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final Context context;
    private final String callId;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        params = new HashMap<>(builder.params);
        context = builder.context;
        callId = componentName + ":" + actionName + ":" + NEXT_ID.incrementAndGet();
    }

    /** Registers a component under its name, replacing one of the same name. */
    public static synchronized void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Called by a component to answer the call with the given id. */
    public static synchronized void sendCCResult(String callId, CCResult result) {
        RESULTS.put(callId, result);
    }

    /** Runs the call now and returns what the component sent. */
    public CCResult call() {
        IComponent component;
        synchronized (CC.class) {
            component = COMPONENTS.get(componentName);
        }
        if (component == null) {
            return CCResult.error("no component named " + componentName);
        }
        component.onCall(this);
        CCResult result;
        synchronized (CC.class) {
            result = RESULTS.remove(callId);
        }
        return result != null ? result : CCResult.error("component " + componentName
                + " sent no result for action " + actionName);
    }

    /** Runs the call later on the main thread, without waiting for it. */
    public void callAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                call();
            }
        });
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
