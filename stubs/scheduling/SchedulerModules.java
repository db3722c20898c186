package scheduling;

/** Stand-in for the ad SDK's scheduler injection module. */
public final class SchedulerModules {
    public static final SchedulerModules SCHEDULER_MODULE = new SchedulerModules();
}
