/*
 * Registers five scheduled methods with the scheduler at startup. For each one it fills a
 * MutableScheduledMethod with the declaring class, invoker class and method name. It attaches a
 * list holding a single Scheduled annotation literal and adds the method to one shared list,
 * repeating the same steps inline with the locals reassigned. The finished list goes to
 * SchedulerRecorder.createContext, and the resulting context is stored under proxykey153 for later
 * startup tasks. Any failure, including a class-loading failure, leaves that key unset and leaves
 * deploy unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    public SchedulerProcessor$build1437647741() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            SchedulerConfig schedulerConfig = (SchedulerConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder recorder = new SchedulerRecorder(schedulerConfig);
            // An initial capacity of 5 matches the five methods added below, so the list never has
            // to grow.
            ArrayList methods = new ArrayList(5);
            MutableScheduledMethod method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
            method.setInvokerClassName(
                    "eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            // Each method gets its own one-element list; reusing an earlier list would attach one
            // method's schedule to another.
            ArrayList schedules = new ArrayList(1);
            // PROCEED lets a new run start even while the previous run of this method is still
            // going.
            Scheduled.ConcurrentExecution execution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit unit = TimeUnit.MINUTES;
            // The context class loader is looked up once and reused for every Class.forName call
            // below.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the Never class without running its static initializers; if it
            // cannot be found, ClassNotFoundException is caught and rethrown below.
            Class neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The interval string, here 10m, is passed in two positions, followed by the name
            // string AgentLifeTimer.
            Scheduled schedule = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10m", "10m", "<<auto>>", "", "AgentLifeTimer",
                    "", neverClass, "<<default timezone>>");
            schedules.add(schedule);
            method.setSchedules(schedules);
            methods.add(method);
            // A fresh object is created before the setters run, so the instance already added to
            // the list keeps its values.
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
            method.setInvokerClassName(
                    "eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            // SKIP, unlike PROCEED above, drops a trigger while the previous run of this method is
            // still executing, so runs on this 10s schedule do not overlap.
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            schedule = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer",
                    "", neverClass, "<<default timezone>>");
            schedules.add(schedule);
            method.setSchedules(schedules);
            methods.add(method);
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
            method.setInvokerClassName(
                    "eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            schedule = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1s", "1s", "<<auto>>", "", "ObjectStoreTimer", "",
                    neverClass, "<<default timezone>>");
            schedules.add(schedule);
            method.setSchedules(schedules);
            methods.add(method);
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            method.setInvokerClassName(
                    "eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The name string here is DBConnectionHolder, not the declaring class's simple name,
            // unlike the other four entries.
            schedule = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "",
                    neverClass, "<<default timezone>>");
            schedules.add(schedule);
            method.setSchedules(schedules);
            methods.add(method);
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
            method.setInvokerClassName(
                    "eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            // Like the first entry, this 30m schedule uses PROCEED rather than SKIP.
            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            schedule = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "30m", "30m", "<<auto>>", "", "SelfMonitoringTimer",
                    "", neverClass, "<<default timezone>>");
            schedules.add(schedule);
            method.setSchedules(schedules);
            methods.add(method);
            // The list is handed over only once all five entries are complete, and the returned
            // context is what later tasks read from proxykey153.
            Object schedulerContext = recorder.createContext(methods, false, "SIMPLE");
            startupContext.putValue("proxykey153", schedulerContext);
        } catch (Throwable thrown) {
            // The generic cast in rethrow is erased, so the original throwable, checked or not,
            // leaves deploy_0 unwrapped. Declaring a RuntimeException return type lets this line
            // be written as a throw, so the compiler sees the catch block end here.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new empty array each time; deploy_0 never reads its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
