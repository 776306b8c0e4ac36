/*
 * Every thirty minutes, after an initial thirty-minute delay, logs one line with the JVM heap used
 * and its maximum from the memory MXBean, plus the usable bytes of the partition holding the
 * configured store folder.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Logs the heap in use and its maximum, and the usable space of the store folder.
 */
@ApplicationScoped
public class SelfMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);

    @ConfigProperty(name = "cloudserver.store-dir")
    String storeDir;

    @Scheduled(every = "30m", delayed = "30m", identity = "SelfMonitoringTimer")
    public void action() {
        MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
        // getMax returns -1 when the heap has no defined maximum. getUsableSpace returns 0 when
        // the path names no partition, so a missing store folder is logged as 0 bytes rather than
        // failing.
        LOG.infof("Heap used %d of max %d bytes; store %s has %d bytes usable", heap.getUsed(), heap.getMax(), storeDir,
                new File(storeDir).getUsableSpace());
    }
}
