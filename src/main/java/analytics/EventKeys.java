/*
 * String constants naming two tracking events and the parameter keys for time cost, CPU, memory
 * and a module tag.
 */
package analytics;

public interface EventKeys {
    String AOE_EVENT_RELEASE = "aoe_event_release";
    String AOE_EVENT_INIT = "aoe_event_init";
    String TIME_COST_KEY = "timec";
    String CPU_KEY = "cpu";
    String MEM_KEY = "mem";
    String MODULE_TAG_KEY = "key_module_tag";
}
