/*
 * Implements the Scheduled annotation as an ordinary object. The constructor takes one value per
 * annotation member and stores it in a final field, and each accessor returns its field unchanged.
 * AnnotationLiteral supplies annotationType, equals, hashCode and toString under the Annotation
 * contract, computed from these accessor results, so two instances built with equal values compare
 * equal. Nothing is validated or defaulted: whatever the caller passes, null included, is what the
 * accessors report.
 */
package io.quarkus.scheduler;

import jakarta.enterprise.util.AnnotationLiteral;

import java.util.concurrent.TimeUnit;

/**
 * The {@link Scheduled} annotation literal that the recorded scheduler task constructs. Quarkus
 * generates this class only at build time, after javac needs it, so it is written here.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    /**
     * Fields map one to one onto the members of Scheduled and are final, so an instance never
     * changes after construction.
     */
    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class<? extends SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * Parameters follow the alphabetical order of the member names, the same order as the fields.
     * Swapping two String arguments, such as delayed and every, still compiles but reports the
     * wrong values.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay, TimeUnit delayUnit,
            String delayed, String every, String executeWith, String executionMaxDelay, String identity, String overdueGracePeriod,
            Class<? extends SkipPredicate> skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    @Override
    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        // A numeric delay measured in delayUnit, kept separately from the text form returned by
        // delayed.
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
