/*
 * Manages rows of the task table, which ObjectStoreTimer polls, for NODE callers. POST inserts a
 * task row for a guid and a staged path and returns its generated id. GET all-finished reports
 * whether no row still has finished = 0. DELETE removes tasks by id in one batch. Each method
 * borrows its own pooled connection and lets SQLException propagate.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.CreateTaskRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * Records the tasks that move staged files into the object store; nodes only.
 */
@Path("/tasks")
@RolesAllowed("NODE")
public class TaskController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    @POST
    public Long createTask(CreateTaskRequest request) throws SQLException {
        // RETURN_GENERATED_KEYS asks the driver for the key the database assigns to the new row,
        // which is read back below as the task id.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("INSERT INTO task (protected_object_guid, path) VALUES (?, ?)",
                        Statement.RETURN_GENERATED_KEYS)) {
            statement.setString(1, request.protectedObjectGuid);
            statement.setString(2, request.path);
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // One row is inserted, so the first key row is the one belonging to it.
                keys.next();
                return keys.getLong(1);
            }
        }
    }

    @GET
    @Path("/all-finished")
    public BooleanDTO allFinished() throws SQLException {
        try (Connection connection = dataSource.getConnection();
                ResultSet rs = connection.createStatement().executeQuery("SELECT count(*) FROM task WHERE finished = 0")) {
            rs.next();
            return new BooleanDTO(rs.getLong(1) == 0);
        }
    }

    @DELETE
    public void deleteList(List<Long> ids) throws SQLException {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("DELETE FROM task WHERE id = ?")) {
            for (Long id : ids) {
                statement.setLong(1, id);
                statement.addBatch();
            }
            // executeBatch runs one queued delete per id, in the order the ids were given.
            statement.executeBatch();
        }
    }
}
