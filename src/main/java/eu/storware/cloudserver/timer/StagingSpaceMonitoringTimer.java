/*
 * Every ten seconds, skipping overlapping runs, creates the staging folder if needed, reads the
 * usable and total space of its file store, and logs a warning when less than a tenth of the total
 * is usable.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Keeps the staging folder in place and warns when its file store runs low on space.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @ConfigProperty(name = "cloudserver.staging-dir")
    String stagingDir;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws IOException {
        // createDirectories also creates missing parents and succeeds when the folder already
        // exists, so getFileStore always gets an existing path.
        Path staging = Files.createDirectories(Path.of(stagingDir));
        FileStore fileStore = Files.getFileStore(staging);
        long usable = fileStore.getUsableSpace();
        long total = fileStore.getTotalSpace();
        // Integer division sets the threshold. For a 1000-byte store the threshold is 100, so 99
        // usable bytes warn and 100 stay silent.
        if (usable < total / 10) {
            LOG.warnf("Staging space %s is low: %d of %d bytes usable", staging, usable, total);
        }
    }
}
