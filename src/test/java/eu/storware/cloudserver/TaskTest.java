/*
 * Exercises task processing end to end. Each test logs in node n1, creates tasks over HTTP for
 * protected object guid g1, and polls until the server reports that all tasks are finished before
 * it checks files or database rows. Files placed under target/staging are expected to move into
 * target/store under the guid, and the purge endpoint dumps the stored paths to a file. Other
 * tests call the preview connection holder and the staging monitor actions directly, and read the
 * metadata and objects datasources through a small count helper.
 */
package eu.storware.cloudserver;

import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Tasks through the object store, the stored-paths dump, the preview connection and the staging
 * folder.
 */
@QuarkusTest
class TaskTest {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @BeforeEach
    void loginNode() {
        AuthTest.post("/auth/node/login", "n1", "pw1", 200);
    }

    @Test
    void aStagedFileIsMovedIntoTheStoreAndDumped() throws Exception {
        // A random directory keeps the staged and stored files apart from earlier runs and from
        // other tests.
        String dir = UUID.randomUUID().toString();
        Path staged = Path.of("target/staging", dir, "b.txt");
        Files.createDirectories(staged.getParent());
        Files.writeString(staged, "data");
        createTask(dir + "/b.txt");
        awaitAllFinished();
        // The stored path is the store root, then the protected object guid, then the path
        // relative to staging.
        Path stored = Path.of("target/store/g1", dir, "b.txt");
        assertEquals("data", Files.readString(stored));
        // The staged file must be gone, which shows a move rather than a copy.
        assertFalse(Files.exists(staged));

        Path dump = Path.of("target", "dump-" + dir + ".txt");
        // The endpoint returns how many paths it wrote, and that number must equal the dump's line
        // count.
        int count = node().body(Map.of("file", dump.toString())).when().post("/purge/dump-all-stored-paths")
                .then().statusCode(200).extract().as(Integer.class);
        List<String> lines = Files.readAllLines(dump);
        assertEquals(count, lines.size());
        assertTrue(lines.contains(stored.toString()));
        // Comparing the lines with a sorted copy checks that the dump is written in sorted order.
        List<String> sorted = new ArrayList<>(lines);
        Collections.sort(sorted);
        assertEquals(sorted, lines);
    }

    @Test
    void aTaskForAMissingFileFinishesWithNothingStored() throws Exception {
        long id = createTask(UUID.randomUUID() + "/missing.txt");
        awaitAllFinished();
        // The task id links a task to stored_object rows in the objects database, and a missing
        // source file must leave none.
        assertEquals(0, count(objects, "SELECT count(*) FROM stored_object WHERE task_id = ?", id));
    }

    @Test
    void aTaskForTheStagingFolderItselfLeavesItInPlace() throws Exception {
        Path waiting = Path.of("target/staging", UUID.randomUUID().toString(), "waiting.txt");
        Files.createDirectories(waiting.getParent());
        Files.writeString(waiting, "data");
        // An empty path points at the staging folder itself, and the file waiting in a subfolder
        // must stay where it is.
        createTask("");
        awaitAllFinished();
        assertEquals("data", Files.readString(waiting));
    }

    @Test
    void deletedTasksAreGone() throws Exception {
        long id = createTask(UUID.randomUUID() + "/missing.txt");
        // DELETE takes a JSON list of ids and answers 204, after which the row must be gone from
        // the metadata task table.
        node().body(List.of(id)).when().delete("/tasks").then().statusCode(204);
        assertEquals(0, count(metadata, "SELECT count(*) FROM task WHERE id = ?", id));
    }

    @Test
    void aClosedPreviewConnectionIsReopened() throws Exception {
        // The held connection is closed by hand, and a single run of the action must replace it
        // with an open one.
        connectionHolder.connection().close();
        connectionHolder.action();
        assertFalse(connectionHolder.connection().isClosed());
    }

    @Test
    void aMissingStagingFolderIsCreated() throws Exception {
        Path staging = Path.of("target/staging");
        if (Files.exists(staging)) {
            try (Stream<Path> paths = Files.walk(staging)) {
                // Reverse order puts children before their parents, so each directory is already
                // empty when Files.delete reaches it.
                for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }
        // With the folder gone, one run of the monitor must create it again.
        stagingSpaceMonitoringTimer.action();
        assertTrue(Files.isDirectory(staging));
    }

    private static RequestSpecification node() {
        return given().auth().preemptive().basic("n1", "pw1").contentType(ContentType.JSON);
    }

    private static long createTask(String path) {
        return node().body(Map.of("protectedObjectGuid", "g1", "path", path)).when().post("/tasks")
                .then().statusCode(200).extract().as(Long.class);
    }

    private static void awaitAllFinished() throws InterruptedException {
        // Polls up to 50 times with 100 ms sleeps, about five seconds in all, then asserts once
        // more so that a timeout fails the test.
        for (int i = 0; i < 50 && !allFinished(); i++) {
            Thread.sleep(100);
        }
        assertTrue(allFinished());
    }

    private static boolean allFinished() {
        // The endpoint answers with JSON that holds a boolean field named value.
        return node().when().get("/tasks/all-finished").then().statusCode(200).extract().path("value");
    }

    private static long count(AgroalDataSource dataSource, String sql, long id) throws Exception {
        try (Connection connection = dataSource.getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setLong(1, id);
            try (ResultSet rs = statement.executeQuery()) {
                // A count query returns exactly one row, so the result of next is not checked.
                rs.next();
                return rs.getLong(1);
            }
        }
    }
}
