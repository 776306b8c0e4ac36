/*
 * Writes and reads the protected_object table of the metadata datasource. POST stores a validated
 * guid and name and echoes them back as NameAndGuid, and GET returns every stored object ordered
 * by name. Each method borrows its own pooled connection, and SQL failures are rethrown as
 * IllegalStateException.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.NameAndGuid;
import eu.storware.cloudserver.dto.ProtectedObjectRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores protected objects by guid and lists them by name.
 */
@Path("/protected-objects")
public class ProtectedObjectController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    @POST
    public NameAndGuid create(@Valid @NotNull ProtectedObjectRequest request) {
        // INSERT OR REPLACE replaces any row that would conflict on a unique key instead of
        // failing, so the same object can be posted more than once.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("INSERT OR REPLACE INTO protected_object (guid, name) VALUES (?, ?)")) {
            statement.setString(1, request.guid);
            statement.setString(2, request.name);
            statement.executeUpdate();
            // The response is built from the request rather than read back, so it shows exactly
            // what was sent.
            return new NameAndGuid(request.name, request.guid);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @GET
    public List<NameAndGuid> list() {
        try (Connection connection = dataSource.getConnection();
                ResultSet rs = connection.createStatement().executeQuery("SELECT name, guid FROM protected_object ORDER BY name")) {
            List<NameAndGuid> objects = new ArrayList<>();
            while (rs.next()) {
                // Columns are read by position: 1 is name and 2 is guid, matching the SELECT list
                // and the order of the NameAndGuid constructor arguments.
                objects.add(new NameAndGuid(rs.getString(1), rs.getString(2)));
            }
            return objects;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
