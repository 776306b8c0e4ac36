/*
 * Runs in two phases. It first reads all unfinished tasks, ordered by id, into memory and closes
 * that connection. Then, for each task, it moves the file, upserts a stored_object row in the
 * objects datasource and updates the task in metadata. These steps use separate connections and
 * are not one transaction. A task whose path leaves its folder, or whose staged file is absent, is
 * logged and still marked finished.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Moves the staged file of every unfinished task, oldest first, into the object store, records it
 * as a stored object and marks the task finished.
 */
@ApplicationScoped
public class ObjectStoreTimer {

    private static final Logger LOG = Logger.getLogger(ObjectStoreTimer.class);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    /**
     * Base folder that each task's relative path is resolved against.
     */
    @ConfigProperty(name = "cloudserver.staging-dir")
    String stagingDir;

    /**
     * Base folder of the object store. Each file goes under a subfolder named after its task's
     * protected object guid.
     */
    @ConfigProperty(name = "cloudserver.store-dir")
    String storeDir;

    /**
     * SKIP stops a slow run, such as one moving many files, from overlapping with the next
     * one-second tick, so two runs never work the same list at once.
     */
    @Scheduled(every = "1s", delayed = "1s", identity = "ObjectStoreTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws SQLException, IOException {
        // Tasks are read fully before any is processed, so the first result set and its connection
        // are closed before files are moved.
        List<UnfinishedTask> tasks = new ArrayList<>();
        try (Connection connection = metadata.getConnection();
                ResultSet rs = connection.createStatement()
                        .executeQuery("SELECT id, protected_object_guid, path FROM task WHERE finished = 0 ORDER BY id")) {
            while (rs.next()) {
                tasks.add(new UnfinishedTask(rs.getLong(1), rs.getString(2), rs.getString(3)));
            }
        }
        try (Connection connection = metadata.getConnection();
                PreparedStatement finish = connection.prepareStatement("UPDATE task SET finished = 1 WHERE id = ?")) {
            // Tasks are handled in id order. If store throws, the loop stops: that task and all
            // later ones stay unfinished and are read again on the next run, while those already
            // finished stay finished.
            for (UnfinishedTask task : tasks) {
                store(task);
                // A task is marked finished once store returns, including when store skipped it
                // with a warning.
                finish.setLong(1, task.id());
                finish.executeUpdate();
            }
        }
    }

    private void store(UnfinishedTask task) throws SQLException, IOException {
        // Example: staging /stage and path a/b.dat give /stage/a/b.dat, and with store /store and
        // guid g the target is /store/g/a/b.dat.
        Path staged = Path.of(stagingDir, task.path());
        Path stored = Path.of(storeDir, task.protectedObjectGuid(), task.path());
        // Both paths are checked because the task path and the guid can each hold .. segments. For
        // example, path ../x gives /stage/../x, which normalizes to /x and is rejected.
        if (!isInside(staged, stagingDir) || !isInside(stored, storeDir)) {
            LOG.warnf("Path %s of task %d is not inside its folder, nothing stored", task.path(), task.id());
            return;
        }
        // A missing staged file is not an error: the method returns, and the caller still marks
        // the task finished.
        if (!Files.exists(staged)) {
            LOG.warnf("Staged file %s of task %d is missing, nothing stored", staged, task.id());
            return;
        }
        // Creates the guid folder and any folders within the path, because the move needs the
        // parent folder to exist.
        Files.createDirectories(stored.getParent());
        // REPLACE_EXISTING overwrites a file already stored at the same place, so a repeated path
        // for one guid keeps only the newest file.
        Files.move(staged, stored, StandardCopyOption.REPLACE_EXISTING);
        try (Connection connection = objects.getConnection();
                PreparedStatement statement = connection
                        .prepareStatement("INSERT OR REPLACE INTO stored_object (path, protected_object_guid, task_id) VALUES (?, ?, ?)")) {
            // The full path under the store is recorded, and this is the value PurgeController
            // later dumps.
            statement.setString(1, stored.toString());
            statement.setString(2, task.protectedObjectGuid());
            statement.setLong(3, task.id());
            statement.executeUpdate();
        }
    }

    /**
     * A path counts as inside only if, after . and .. segments are removed, it starts with the
     * normalized folder and is not that folder itself. Path.startsWith compares whole name
     * elements, so /stage2/x is not inside /stage.
     */
    private static boolean isInside(Path path, String folder) {
        Path root = Path.of(folder).normalize();
        Path normalized = path.normalize();
        return normalized.startsWith(root) && !normalized.equals(root);
    }

    /**
     * One row of the task query: id, guid and the path relative to the staging folder.
     */
    private record UnfinishedTask(long id, String protectedObjectGuid, String path) {
    }
}
