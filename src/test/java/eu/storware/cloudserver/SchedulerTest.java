/*
 * Reads Quarkus scheduler metadata to check the scheduled methods, and runs the self-monitoring
 * timer's action directly. The first test flattens every @Scheduled annotation into a map from
 * identity to interval, initial delay and concurrent-execution setting, and demands exactly the
 * five expected entries. The second test attaches a java.util.logging handler to the timer class's
 * logger, triggers one action, and matches the captured messages against a pattern.
 */
package eu.storware.cloudserver;

import eu.storware.cloudserver.timer.SelfMonitoringTimer;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduler;
import io.quarkus.scheduler.common.runtime.ScheduledMethod;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The scheduler holds the five timers, each with its identity, interval and concurrency; the
 * self-monitoring timer logs what it measures.
 */
@QuarkusTest
class SchedulerTest {

    @Inject
    Scheduler scheduler;

    @Inject
    SchedulerContext schedulerContext;

    @Inject
    SelfMonitoringTimer selfMonitoringTimer;

    @Test
    void theFiveTimersAreScheduled() {
        Map<String, String> schedules = new HashMap<>();
        for (ScheduledMethod method : schedulerContext.getScheduledMethods()) {
            for (Scheduled scheduled : method.getSchedules()) {
                // Each value is every, delayed and concurrentExecution joined by spaces, for
                // example "1s 1s SKIP". A repeated identity would overwrite an entry and leave
                // fewer than five.
                schedules.put(scheduled.identity(), scheduled.every() + " " + scheduled.delayed() + " " + scheduled.concurrentExecution());
                // Each identity must also be registered as a job with the scheduler, not only
                // declared.
                assertNotNull(scheduler.getScheduledJob(scheduled.identity()));
            }
        }
        // Map equality fails on any extra, missing or differently configured timer.
        assertEquals(Map.of("AgentLifeTimer", "10m 10m PROCEED", "StagingSpaceMonitoringTimer", "10s 10s SKIP",
                "ObjectStoreTimer", "1s 1s SKIP", "DBConnectionHolder", "1m 1m SKIP", "SelfMonitoringTimer", "30m 30m PROCEED"), schedules);
    }

    @Test
    void selfMonitoringLogsHeapAndStoreSpace() {
        List<String> messages = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The cast relies on JBoss LogManager backing java.util.logging, and
                // getFormattedMessage gives the text with its parameters filled in.
                messages.add(((ExtLogRecord) record).getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(SelfMonitoringTimer.class.getName());
        logger.addHandler(handler);
        // The handler is removed in finally, so it stops collecting even when the action throws.
        try {
            selfMonitoringTimer.action();
        } finally {
            logger.removeHandler(handler);
        }
        // Only the byte counts vary between runs, so they are matched with \d+ while the store
        // path is fixed.
        String expected = "Heap used \\d+ of max \\d+ bytes; store target/store has \\d+ bytes usable";
        // The captured messages serve as the failure text, showing what was logged when no line
        // matched.
        assertTrue(messages.stream().anyMatch(m -> m.matches(expected)), messages.toString());
    }
}
