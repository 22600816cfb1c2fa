/*
 * Stand-in for the registry of the sequential job helper the home screen uses (library not
 * identified, not served). Written from HomePresenter.kt and HomeFragmentPresenter: one trigger
 * per name, made on first use.
 */
package lib.registry.trigger.store;

import java.util.HashMap;
import java.util.Map;

import lib.trigger.core.Trigger;

public class TriggerRegistry {

    private static final Map<String, Trigger> TRIGGERS = new HashMap<>();

    public static synchronized Trigger get(String name) {
        Trigger trigger = TRIGGERS.get(name);
        if (trigger == null) {
            trigger = new Trigger(name);
            TRIGGERS.put(name, trigger);
        }
        return trigger;
    }
}
